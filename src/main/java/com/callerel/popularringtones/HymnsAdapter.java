/*
 * Binds a list of SongInfo objects to RecyclerView rows inflated from the ilahilist layout. Each
 * row shows the song name, a "new" marker and a playing icon. The icon is visible only on the row
 * whose position equals the static Player.currentIndex. Tapping a row hands the song, its position
 * and this adapter to Player.play.
 */
package com.callerel.popularringtones;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class HymnsAdapter extends RecyclerView.Adapter<HymnsAdapter.MyViewHolder>{

    /**
     * The caller's list is stored by reference, so row count and content follow that list.
     */
    private List<SongInfo> songInfoList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtName;
        public TextView txtNew;
        public ImageView ivPlaying;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtSongName);
            txtNew = view.findViewById(R.id.yeni);
            ivPlaying = view.findViewById(R.id.isPlayin);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than bind time, so it reflects
                    // where the row currently sits in the adapter.
                    int position = getAdapterPosition();
                    Player.play(v.getContext(), songInfoList.get(position), position, HymnsAdapter.this);
                }
            });
        }
    }


    public HymnsAdapter(List<SongInfo> songInfoList) {
        this.songInfoList = songInfoList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ilahilist, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SongInfo songInfo = songInfoList.get(position);
        holder.txtName.setText(songInfo.getName());

        // Rows are recycled, so both branches set visibility explicitly. Otherwise a reused view
        // would keep the previous row's marker.
        if(songInfo.getIsNewItem())
            holder.txtNew.setVisibility(View.VISIBLE);
        else
            holder.txtNew.setVisibility(View.GONE);

        // Matching is by position, so the icon depends on Player.currentIndex and this list
        // sharing the same ordering.
        if(Player.currentIndex == position)
            holder.ivPlaying.setVisibility(View.VISIBLE);
        else
            holder.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return songInfoList.size();
    }
}

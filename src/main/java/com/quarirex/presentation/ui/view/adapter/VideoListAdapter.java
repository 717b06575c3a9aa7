/*
 * Binds a list of VideoInfo to row_video_list rows that show only each clip's description, and
 * getItem lets a caller turn a row position back into its clip. The adapter keeps the caller's
 * list itself, not a copy.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.presentation.net.dto.system.VideoInfo;

import java.util.List;

/**
 * The video clips of an incident or event, one row_video_list row each with the clip's
 * description, paged horizontally by the detail screens; a tap plays the clip's URL.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    /**
     * This is the caller's list, held by reference, so changes made to it elsewhere appear in rows
     * after the next notify call.
     */
    private final List<VideoInfo> videos;

    public VideoListAdapter(List<VideoInfo> videos) {
        this.videos = videos;
    }

    public VideoInfo getItem(int position) {
        // Gives the clip for an adapter position, for example one reported by a tap. A position
        // outside the list makes List.get throw.
        return videos.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.description.setText(videos.get(position).getVideoDescription());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView description;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so a recycled row is rebound without
            // searching its layout again.
            description = itemView.findViewById(R.id.tv_video_description);
        }
    }
}

/*
 * Supplies ListView rows for a video quality selection screen, one quality string per row. The row
 * whose text matches selectedQuality, ignoring case, is marked with red text and a visible icon.
 * Rows are inflated once, their views cached in a QualityRowHolder stored as the view's tag, and
 * reused for recycled rows. The portrait flag picks the colour for unselected text.
 */
package app.settings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.PlaybackEventSink;

import com.zennezo.R;

import app.playback.LocalizedStrings;
import app.playback.StringKeys;

import java.util.List;

/**
 * ListView Adapter for Video Quality Selection Screen.
 */
public class VideoQualityListAdapter extends BaseAdapter {
	public Context context;
	public LayoutInflater inflater = null;
	public List qualities;
	/**
	 * Compared ignoring case with each item on bind, so a change shows only when rows are bound
	 * again.
	 */
	public String selectedQuality;
    public Boolean portrait;

    //  Listener for the adapter
    public final PlaybackEventSink listener;

	public VideoQualityListAdapter(Context context, List qualities,  String selectedQuality, Boolean portrait, PlaybackEventSink listener) {
		this.context = context;
		this.selectedQuality = selectedQuality;
		this.qualities = qualities;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.portrait = portrait;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return qualities.size();
    }

    @Override
    public Object getItem(int position) {
        return qualities.get(position);
    }

	@Override
	public long getItemId(int position) {
		// Position serves as the id.
		return position;
	}

    @Override
    public View getView(int position, View view, ViewGroup parent) {
		QualityRowHolder holder = null;
		View rowView = view;
		// A newly inflated row gets the landscape text colour and placeholder title, but every
		// bind below overwrites both.
		if (view == null) {
            rowView = inflater.inflate(R.layout.lg_video_quality_list_portrait, null);
            holder = new QualityRowHolder();
            holder.title = (TextView) rowView.findViewById(R.id.txtVideoQualityTitle);
            holder.selectedIcon = (ImageView) rowView.findViewById(R.id.selected_video_quality);

            if(!portrait){
                holder.title.setTextColor(context.getResources().getColor(R.color.portrait_settings_list));
            }

            String textValue = LocalizedStrings.getLocalizedString(context, StringKeys.PLACEHOLDER_LABEL);
            if(textValue != null)
                holder.title.setText(textValue);

            rowView.setTag(holder);

        } else {
            holder = (QualityRowHolder) rowView.getTag();
        }

        if(qualities != null && qualities.size() > 0){
            holder.title.setText((CharSequence) qualities.get(position));
        }else{
            // For an empty list, the localized placeholder is shown when one exists.
            String textValue = LocalizedStrings.getLocalizedString(context, StringKeys.PLACEHOLDER_LABEL);
            if(textValue != null)
                holder.title.setText(textValue);
        }

        // Selected matches get red text and the icon. Otherwise the icon is hidden and the text is
        // white in portrait, or the portrait_settings_list colour when portrait is false.
        if(qualities != null && ((String) qualities.get(position)).equalsIgnoreCase(selectedQuality)) {
			holder.title.setTextColor(context.getResources().getColor(R.color.settings_selected_list_red));
			holder.selectedIcon.setVisibility(View.VISIBLE);

		}else if(!portrait) {
			holder.title.setTextColor(context.getResources().getColor(R.color.portrait_settings_list));
			holder.selectedIcon.setVisibility(View.GONE);

        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.white_color));
			holder.selectedIcon.setVisibility(View.GONE);
        }

        return rowView;
	}


	/**
	 * Holder for Rows
	 */
	public static class QualityRowHolder {
		public TextView title;
		public ImageView selectedIcon;
	}
}

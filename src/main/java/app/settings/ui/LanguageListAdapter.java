/*
 * Supplies ListView rows for a language selection screen, each showing a Language's name and a
 * check icon when that item reports isSelected. getView inflates a row once, caches its views in a
 * LanguageRowHolder stored as the view's tag, and reuses them for recycled rows. The portrait flag
 * chooses between two colours for unselected titles.
 */
package app.settings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennezo.R;
import com.zennezo.player.model.Language;

import app.playback.LocalizedStrings;
import app.playback.StringKeys;

import java.util.List;

/**
 * ListView Adapter for Language Selection Screen.
 */
public class LanguageListAdapter extends BaseAdapter {
	public Context context;
	public LayoutInflater inflater = null;
	public List languages;
    /**
     * When false, unselected titles use the portrait_settings_list colour; when true, they use
     * white.
     */
    public Boolean portrait;

	public LanguageListAdapter(Context context, List languages, Boolean portrait) {
		this.context = context;
		this.languages = languages;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.portrait = portrait;
	}

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids stay stable only while the list order is unchanged.
		return position;
	}

    @Override
    public View getView(int position, View view, ViewGroup parent) {
		try {
			LanguageRowHolder holder = null;
			View rowView = view;
			// A null convertView means there is no recycled row, so the row is inflated and its
			// lookups cached so that later binds skip findViewById.
			if (view == null) {
				rowView = inflater.inflate(R.layout.lg_language_list_portrait, null);
				holder = new LanguageRowHolder();
				holder.title = (TextView) rowView.findViewById(R.id.txtLanguage);
				holder.selectedIcon = rowView.findViewById(R.id.selected_language);

				if(!portrait){
					holder.title.setTextColor(context.getResources().getColor(R.color.portrait_settings_list));
				}

				rowView.setTag(holder);
			} else {
				holder = (LanguageRowHolder) rowView.getTag();
			}

			if(languages != null && languages.size() > 0){
				// special handling for none language
				if ( ((Language)languages.get(position)).getLanguage().equalsIgnoreCase("None")) {
					String textValue = LocalizedStrings.getLocalizedString(context, StringKeys.NONE_LABEL);
					if(textValue != null)
						holder.title.setText(textValue);
				} else {
					holder.title.setText(((Language)languages.get(position)).getLanguage());
				}
			} else {
				// An empty list falls back to the literal text "None".
				holder.title.setText("None");
			}

			// Selected items get red text and a visible icon whatever the orientation; in the
			// other branches the icon is hidden.
			if(languages != null && ((Language)languages.get(position)).isSelected()) {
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
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Holder for Rows
	 */
	public static class LanguageRowHolder {
		public TextView title;
		public ImageView selectedIcon;
	}
}

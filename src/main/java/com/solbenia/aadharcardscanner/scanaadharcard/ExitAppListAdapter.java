/*
 * Fills the exit screen's list with one row per AppInfo, showing name, description and an icon
 * fetched by Picasso. Rows are inflated only when none is recycled. Their child views are cached
 * in a ViewHolder stored as the view tag, and each call rebinds that holder for the row's
 * position. getItem is routed through getApp, so both return entries from the list passed to the
 * constructor.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ExitAppListAdapter extends ArrayAdapter {
    List<AppInfo> apps;
    Context context;
    private LayoutInflater inflater;

    /**
     * Keeps the row's views so that rebinding a recycled row needs no findViewById; the
     * description view is what this holder adds over the grid adapter's.
     */
    private static class ViewHolder {
        public final TextView description;
        public final ImageView logo;
        public final TextView name;
        public final LinearLayout root;

        private ViewHolder(LinearLayout root, ImageView logo, TextView name, TextView description) {
            this.root = root;
            this.logo = logo;
            this.name = name;
            this.description = description;
        }

        public static ViewHolder bind(LinearLayout root) {
            ImageView logo = (ImageView) root.findViewById(R.id.applogo);
            TextView name = (TextView) root.findViewById(R.id.appname);
            TextView description = (TextView) root.findViewById(R.id.txtDescription);
            name.setSelected(true);
            return new ViewHolder(root, logo, name, description);
        }
    }

    public ExitAppListAdapter(Context context, List<AppInfo> apps) {
        super(context, 0, apps);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.apps = apps;
    }

    public AppInfo getApp(int position) {
        return this.apps.get(position);
    }

    @Override
    public Object getItem(int i) {
        return getApp(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating with the parent but attachToRoot false gives the row the ListView's layout
        // params without adding it, since the ListView adds the returned view itself.
        if (convertView == null) {
            LinearLayout vi = (LinearLayout) this.inflater.inflate(R.layout.ibook_row_applistexit_, parent, false);
            holder = ViewHolder.bind(vi);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppInfo app = getApp(position);
        holder.name.setText(app.getName());
        // A null description is shown by the TextView as empty text.
        holder.description.setText(app.getDescription());
        Picasso.with(this.context).load(app.getIconUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.logo);
        return holder.root;
    }
}

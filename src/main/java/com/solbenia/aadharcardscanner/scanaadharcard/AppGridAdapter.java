/*
 * Supplies one grid cell per AppInfo in the given list, showing its name and an icon that Picasso
 * loads from its URL. getView inflates the item layout only when no recycled view is passed in. It
 * caches the child views in a ViewHolder kept in the view's tag, then refills them for the
 * requested position. The list given to the constructor is also handed to the ArrayAdapter base,
 * so the base counts the same list that getApp reads.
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

public class AppGridAdapter extends ArrayAdapter {
    List<AppInfo> apps;
    Context context;
    private LayoutInflater inflater;

    private static class ViewHolder {
        public final LinearLayout root;
        public final ImageView logo;
        public final TextView name;

        private ViewHolder(LinearLayout root, ImageView logo, TextView name) {
            this.root = root;
            this.logo = logo;
            this.name = name;
        }

        /**
         * Selecting the name view is what lets a TextView run its marquee when its layout asks for
         * one; bind runs once per newly inflated cell.
         */
        public static ViewHolder bind(LinearLayout root) {
            ImageView logo = (ImageView) root.findViewById(R.id.applogo);
            TextView name = (TextView) root.findViewById(R.id.appname);
            name.setSelected(true);
            return new ViewHolder(root, logo, name);
        }
    }

    public AppGridAdapter(Context context, List<AppInfo> apps) {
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
        // A recycled cell already carries its holder in its tag, so the lookups are skipped; this
        // relies on every view this adapter returns having been tagged in this branch.
        if (convertView == null) {
            LinearLayout vi = (LinearLayout) this.inflater.inflate(R.layout.ibook_item_apps_, parent, false);
            holder = ViewHolder.bind(vi);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppInfo app = getApp(position);
        holder.name.setText(app.getName());
        // The launcher icon shows while loading and also if the load fails; loading into a reused
        // ImageView replaces any earlier pending load for that view.
        Picasso.with(this.context).load(app.getIconUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.logo);
        return holder.root;
    }
}

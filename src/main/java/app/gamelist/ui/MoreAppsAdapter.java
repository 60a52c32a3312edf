/*
 * Lists promoted apps with a name, a logo, and either an install button or a done icon. The choice
 * depends on whether the package id taken from each app's URL query matches an installed package.
 * Tapping install opens that URL through `MoreAppClickListener`.
 */
package app.gamelist.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvetro.carromstar.CorromStar_Model.MoreAppModel;
import com.pelvetro.carromstar.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw `Adapter` type means `onBindViewHolder` receives a plain `ViewHolder` and casts it.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<MoreAppModel> apps;

    /**
     *
     * @param mcontext mContext
     * @param apps data
     */
    public MoreAppsAdapter(Context mcontext, ArrayList<MoreAppModel> apps) {
        this.apps = apps;
        context = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null `apps` list shows zero rows instead of throwing.
        return apps != null ? apps.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MoreAppViewHolder moreAppViewHolder = (MoreAppViewHolder) viewHolder;

        MoreAppModel app = apps.get(position);
        moreAppViewHolder.name.setText(app.getName());
        // Selecting the `TextView` lets a marquee-ellipsized name scroll.
        moreAppViewHolder.name.setSelected(true);
        // The URL must contain "=", or split[1] below throws. For example, "...details?id=a.b&hl=en"
        // gives value "a.b": the text from the next "&" on is dropped.
        String[] split = apps.get(position).getUrl().split("=");
        Glide.with(context).load(app.getLogo()).into(moreAppViewHolder.logo);


        // the part after "=" is matched against installed package names
        String value = split[1].split("&")[0];
        boolean installed = false;
        // The installed-app list is fetched and scanned on every bind, once per visible row.
        PackageManager pm = context.getPackageManager();

        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            // Only the exact package counts, so value "a.b" does not match an installed "a.b.c".
            if (packageInfo.packageName.equals(value)) {
                installed = true;
                break;
            } else {
                installed = false;
            }
        }
        // Both visibilities are set on every bind, so a recycled holder never keeps the previous
        // row's state.
        if (installed) {
            moreAppViewHolder.install.setVisibility(View.GONE);
            moreAppViewHolder.done.setVisibility(View.VISIBLE);
        } else {
            moreAppViewHolder.install.setVisibility(View.VISIBLE);
            moreAppViewHolder.done.setVisibility(View.GONE);
        }

        // The listener stores the position and rereads the URL from `apps` at click time.
        moreAppViewHolder.install.setOnClickListener(new MoreAppClickListener(MoreAppsAdapter.this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the XML root's `layout_` attributes are not applied, and
        // `RecyclerView` gives the view default layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_app, null);
        return new MoreAppViewHolder(itemView);
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView logo;
        public ImageView done;
        public Button install;

        public MoreAppViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            logo = itemView.findViewById(R.id.ivSingerName);

            done = itemView.findViewById(R.id.imgdone);
            install = itemView.findViewById(R.id.btninstall);
        }
    }

}

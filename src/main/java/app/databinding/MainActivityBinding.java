/*
 * Holds typed references to the main screen's views: bottom and drawer navigation, header and
 * footer, two fragment hosts, a blur layer and toolbar controls. A subclass constructor hands most
 * of them in, and eight more are looked up by id from the root inside the constructor. There is no
 * binding variable and no binding logic here, only the references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import eightbitlab.com.blurview.BlurView;

public abstract class MainActivityBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNav;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final ImageView menuIcon;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final FragmentContainerView navHostFragment;
  @NonNull
  public final FragmentContainerView secondaryNavHost;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final ConstraintLayout contentContainer;
  @NonNull
  public final BlurView blurView;
  @NonNull
  public final ImageView profileIcon;
  @NonNull
  public final NavigationView navigationView;
  @NonNull
  public final ImageView notificationIcon;
  @NonNull
  public final ConstraintLayout footerLayout;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final ImageView closeIcon;
  /**
   * These six share one declaration and are typed as plain View, so callers must cast them to use
   * anything beyond View methods.
   */
  @NonNull
  public final View btnSubscribe, btnSubscribeIcon, homeToolbar, toolbarContainer, rootContainer, progressBar;
  @NonNull
  public final TextView btnSubscribeTxt;
  @NonNull
  public final ConstraintLayout landingRoot;

  /**
   * The constructor arguments set the first fifteen fields; the rest come from findViewById on
   * _root below.
   */
  protected MainActivityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, BottomNavigationView bottomNav, LinearLayout headerLayout,
      ImageView menuIcon, TextView titleView, FragmentContainerView navHostFragment,
      FragmentContainerView secondaryNavHost, ImageView searchIcon,
      ConstraintLayout contentContainer, BlurView blurView, ImageView profileIcon,
      NavigationView navigationView, ImageView notificationIcon, ConstraintLayout footerLayout,
      DrawerLayout drawerLayout, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.headerLayout = headerLayout;
    this.menuIcon = menuIcon;
    this.titleView = titleView;
    this.navHostFragment = navHostFragment;
    this.secondaryNavHost = secondaryNavHost;
    this.searchIcon = searchIcon;
    this.contentContainer = contentContainer;
    this.blurView = blurView;
    this.profileIcon = profileIcon;
    this.navigationView = navigationView;
    this.notificationIcon = notificationIcon;
    this.footerLayout = footerLayout;
    this.drawerLayout = drawerLayout;
    this.closeIcon = closeIcon;
    // findViewById searches _root's subtree and returns null when no view has the id, so despite
    // @NonNull these eight fields can be null when the layout lacks that id.
    this.btnSubscribe = _root.findViewById(app.R.id.btnSubscribe);
    this.btnSubscribeIcon = _root.findViewById(app.R.id.btnSubscribeIcon);
    this.homeToolbar = _root.findViewById(app.R.id.homeToolbar);
    this.toolbarContainer = _root.findViewById(app.R.id.toolbarContainer);
    this.rootContainer = _root.findViewById(app.R.id.rootContainer);
    this.progressBar = _root.findViewById(app.R.id.progressBar);
    this.btnSubscribeTxt = _root.findViewById(app.R.id.btnSubscribeTxt);
    this.landingRoot = _root.findViewById(app.R.id.landingRoot);
  }

}

/*
 * Binds the settings view model into a side navigation layout made of twelve included bindings,
 * several guidelines and a scroll wrapper. Each included binding reports changes through its own
 * local field id, and each id sets one pending bit from 0x1 to 0x800. Bit 0x1000 means that the
 * view model was replaced, and bit 0x2000 means that a full rebind is due. executeBindings reads
 * the config strings once, picks the text for one item from a flag in the config and a
 * subscription value in shared preferences, and sets constant icons and states only on a full
 * rebind. Every included binding then runs its own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.form.SettingsViewModel;
import androidx.appcompat.content.res.AppCompatResources;

import com.torlalin.binge.R;

public class SideNavBinding extends ScrollFormBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout drawerHeader;
  private final ConstraintLayout drawerRoot;
  private long dirtyFlags;

  static {
    // Eighteen slots in total. The header and footer includes live directly in root slot 0, at
    // slots 2 and 13.
    includedLayouts = new ViewDataBinding.IncludedLayouts(18);
    includedLayouts.setIncludes(0,
        new String[]{"layout_header_side_nav", "layout_footer_side_nav"}, new int[]{2, 13}, new int[]{R.layout.layout_header_side_nav,
            R.layout.layout_footer_side_nav});
    // Ten item includes live inside slot 1 and fill slots 3 to 12 in the order of these names and
    // layout ids.
    includedLayouts.setIncludes(1,
        new String[]{"layout_nav_drawer_item_with_action_button", "layout_nav_drawer_item_with_action_button",
            "layout_nav_drawer_item_with_action_button", "layout_nav_drawer_item_activate_partner",
            "layout_nav_drawer_item_activate_partner",
            "layout_nav_drawer_item_activate_partner", "layout_nav_drawer_item_with_action_button",
            "layout_nav_drawer_item_with_action_button", "layout_nav_drawer_item_with_action_button",
            "layout_nav_drawer_item_with_action_button"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10,
            11, 12}, new int[]{R.layout.layout_nav_drawer_item_with_action_button,
            R.layout.layout_nav_drawer_item_with_action_button, R.layout.layout_nav_drawer_item_with_action_button,
            R.layout.layout_nav_drawer_item_activate_partner,
            R.layout.layout_nav_drawer_item_activate_partner,
            R.layout.layout_nav_drawer_item_activate_partner, R.layout.layout_nav_drawer_item_with_action_button,
            R.layout.layout_nav_drawer_item_with_action_button, R.layout.layout_nav_drawer_item_with_action_button,
            R.layout.layout_nav_drawer_item_with_action_button});
    // Slots 14 to 17 are views found by id and complete the eighteen slots given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_bottom, 14);
    sViewsWithIds.put(R.id.guide_top, 15);
    sViewsWithIds.put(R.id.side_nav_end_gl, 16);
    sViewsWithIds.put(R.id.side_nav_wrapper, 17);
  }

  public SideNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
  }

  private SideNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 12 matches the twelve field ids that onFieldChange handles. Each slot
    // index must match the type it is cast to.
    super(bindingComponent, root, 12
        , (BarrierTextBinding) bindings[13]
        , (Guideline) bindings[16]
        , (Guideline) bindings[15]
        , (Guideline) bindings[14]
        , (CardActionBinding2) bindings[2]
        , (TitleBannerBinding) bindings[7]
        , (TitleBannerBinding) bindings[8]
        , (TitleBannerBinding) bindings[6]
        , (PlanDetailsBinding) bindings[9]
        , (PlanDetailsBinding) bindings[4]
        , (PlanDetailsBinding) bindings[12]
        , (PlanDetailsBinding) bindings[5]
        , (PlanDetailsBinding) bindings[10]
        , (PlanDetailsBinding) bindings[11]
        , (PlanDetailsBinding) bindings[3]
        , (ScrollView) bindings[17]
    );
    this.dirtyFlags = -1L;
    // Every included binding is registered as contained, so that its rebind requests go through
    // this binding.
    setContainedBinding(this.toolbar);
    setContainedBinding(this.footer);
    this.drawerHeader = (ConstraintLayout) bindings[0];
    this.drawerHeader.setTag(null);
    this.drawerRoot = (ConstraintLayout) bindings[1];
    this.drawerRoot.setTag(null);
    setContainedBinding(this.phoneInput);
    setContainedBinding(this.otpInput);
    setContainedBinding(this.passwordInput);
    setContainedBinding(this.itemOne);
    setContainedBinding(this.itemTwo);
    setContainedBinding(this.itemThree);
    setContainedBinding(this.itemFour);
    setContainedBinding(this.itemFive);
    setContainedBinding(this.itemSix);
    setContainedBinding(this.itemSeven);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is kept, which makes the constant block and the model-derived
      // block both run on the next pass.
      dirtyFlags = 8192L;
    }
    // All twelve includes are invalidated as well, so the full rebind covers the whole drawer.
    this.footer.invalidateAll();
    this.itemSeven.invalidateAll();
    this.itemTwo.invalidateAll();
    this.itemFour.invalidateAll();
    this.passwordInput.invalidateAll();
    this.phoneInput.invalidateAll();
    this.otpInput.invalidateAll();
    this.itemOne.invalidateAll();
    this.itemFive.invalidateAll();
    this.itemSix.invalidateAll();
    this.itemThree.invalidateAll();
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true as soon as its own flags or any included binding has work pending. The includes
    // are checked in a fixed order.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.footer.hasPendingBindings()) {
      return true;
    }
    if (this.itemSeven.hasPendingBindings()) {
      return true;
    }
    if (this.itemTwo.hasPendingBindings()) {
      return true;
    }
    if (this.itemFour.hasPendingBindings()) {
      return true;
    }
    if (this.passwordInput.hasPendingBindings()) {
      return true;
    }
    if (this.phoneInput.hasPendingBindings()) {
      return true;
    }
    if (this.otpInput.hasPendingBindings()) {
      return true;
    }
    if (this.itemOne.hasPendingBindings()) {
      return true;
    }
    if (this.itemFive.hasPendingBindings()) {
      return true;
    }
    if (this.itemSix.hasPendingBindings()) {
      return true;
    }
    if (this.itemThree.hasPendingBindings()) {
      return true;
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each id n from 0 to 11 leads to a method that sets bit 1 << n. For example, id 4 sets 0x10.
    // Ids outside that range report no change.
    switch (localFieldId) {
      case 0: {
        return onChangeFooter((CardActionBinding2) object, fieldId);
      }
      case 1: {
        return onChangeToolbar((TitleBannerBinding) object, fieldId);
      }
      case 2: {
        return onChangeToolbarLogo((TitleBannerBinding) object, fieldId);
      }
      case 3: {
        return onChangeItemTwo((PlanDetailsBinding) object, fieldId);
      }
      case 4: {
        return onChangeOtpInput((BarrierTextBinding) object, fieldId);
      }
      case 5: {
        return onChangeItemFive((PlanDetailsBinding) object, fieldId);
      }
      case 6: {
        return onChangeItemSix((PlanDetailsBinding) object, fieldId);
      }
      case 7: {
        return onChangeItemSeven((PlanDetailsBinding) object, fieldId);
      }
      case 8: {
        return onChangeItemThree((PlanDetailsBinding) object, fieldId);
      }
      case 9: {
        return onChangeItemFour((PlanDetailsBinding) object, fieldId);
      }
      case 10: {
        return onChangePhoneInput((TitleBannerBinding) object, fieldId);
      }
      case 11: {
        return onChangeItemOne((PlanDetailsBinding) object, fieldId);
      }
      default:
        return false;
    }
  }

  private boolean onChangeFooter(CardActionBinding2 Footer, int fieldId) {
    // Only field id 0, meaning any property changed, marks the bit. Other ids return false, and
    // nothing is rebound for them.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(TitleBannerBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarLogo(TitleBannerBinding ToolbarLogo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemTwo(PlanDetailsBinding ItemTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeOtpInput(BarrierTextBinding OtpInput, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemFive(PlanDetailsBinding ItemFive, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemSix(PlanDetailsBinding ItemSix, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemSeven(PlanDetailsBinding ItemSeven, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemThree(PlanDetailsBinding ItemThree, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemFour(PlanDetailsBinding ItemFour, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePhoneInput(TitleBannerBinding PhoneInput, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemOne(PlanDetailsBinding ItemOne, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same lifecycle owner is passed to every include so that they all observe under one
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.footer.setLifecycleOwner(lifecycleOwner);
    this.itemSeven.setLifecycleOwner(lifecycleOwner);
    this.itemTwo.setLifecycleOwner(lifecycleOwner);
    this.itemFour.setLifecycleOwner(lifecycleOwner);
    this.passwordInput.setLifecycleOwner(lifecycleOwner);
    this.phoneInput.setLifecycleOwner(lifecycleOwner);
    this.otpInput.setLifecycleOwner(lifecycleOwner);
    this.itemOne.setLifecycleOwner(lifecycleOwner);
    this.itemFive.setLifecycleOwner(lifecycleOwner);
    this.itemSix.setLifecycleOwner(lifecycleOwner);
    this.itemThree.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(SettingsViewModel ViewModel) {
    // The view model is stored before bit 0x1000 is raised, so the next pass reads it.
    this.mViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x1000L;
    }
    // Uses the id that setVariable accepts, then schedules a rebind.
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are taken and cleared under the lock. A change arriving during the pass sets new
      // bits and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SettingsViewModel viewModel = mViewModel;
    java.lang.String hamburgerMyPlan = null;
    java.lang.String hamburgerAppleMusicMenuVerbiage = null;
    java.lang.String hamburgerBalance = null;
    boolean viewModelIsUserAppleSubscribed = false;
    java.lang.String bingePlansVerbiagesHamburgerTitle = null;
    com.torlalin.binge.data.networking.models.response.ConfigResponse.BingePlansVerbiages ConfigValuesBi = null;
    java.lang.String hamburgerPrimeMenuVerbiage = null;
    java.lang.String hamburgerSubscribe = null;
    com.torlalin.binge.data.networking.models.response.ConfigResponse.Hamburger ConfigValuesHa = null;
    boolean showPlanTitle = false;
    com.torlalin.binge.data.networking.models.response.ConfigResponse.Config ConfigValues = null;
    java.lang.String hamburgerBingeList = null;
    java.lang.String hamburgerNotifications = null;
    java.lang.String hamburgerHelp = null;
    java.lang.String hamburgerAppleMenuVerbiage = null;
    boolean ConfigValuesWe = false;
    java.lang.String hamburgerSettings = null;

    // 0x3000 means the view model changed or a full rebind is due. Without it, all text values
    // stay null and are not pushed.
    if ((dirtyFlags & 0x3000L) != 0) {


      if (viewModel != null) {
        // read viewModel.ConfigValues
        ConfigValues = viewModel.getConfig();
      }
      // With a null config, the web payment flag stays false and the menu strings stay null.
      if (ConfigValues != null) {
        // read ConfigValues.webPaymentJourneyFlow
        ConfigValuesWe = ConfigValues.getWebPaymentJourneyFlow();
        // read ConfigValues.hamburger
        ConfigValuesHa = ConfigValues.getHamburger();
      }
      // A false flag adds 0x10000, and only that bit causes the subscription value to be read
      // below.
      if ((dirtyFlags & 0x3000L) != 0) {
        if (ConfigValuesWe) {
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        }
      }

      if (ConfigValuesHa != null) {
        // read ConfigValues.hamburger.settings
        hamburgerSettings = ConfigValuesHa.getSettings();
        // read ConfigValues.hamburger.tataPlayBalance
        hamburgerBalance = ConfigValuesHa.getTataPlayBalance();
        // read ConfigValues.hamburger.notifications
        hamburgerNotifications = ConfigValuesHa.getNotifications();
        // read ConfigValues.hamburger.appleMenuVerbiage
        hamburgerAppleMenuVerbiage = ConfigValuesHa.getAppleMenuVerbiage();
        // read ConfigValues.hamburger.bingeList
        hamburgerBingeList = ConfigValuesHa.getBingeList();
        // read ConfigValues.hamburger.myPlan
        hamburgerMyPlan = ConfigValuesHa.getMyPlan();
        // read ConfigValues.hamburger.appleMusicMenuVerbiage
        hamburgerAppleMusicMenuVerbiage = ConfigValuesHa.getAppleMusicMenuVerbiage();
        // read ConfigValues.hamburger.help
        hamburgerHelp = ConfigValuesHa.getHelp();
        // read ConfigValues.hamburger.primeMenuVerbiage
        hamburgerPrimeMenuVerbiage = ConfigValuesHa.getPrimeMenuVerbiage();
      }
    }

    // The subscription value is read only when the web payment flag is false, because a true flag
    // already decides the result.
    if ((dirtyFlags & 0x10000L) != 0) {

      // read viewModel.subscribed
      if (viewModel != null) {
        viewModelIsUserAppleSubscribed = viewModel.getSharedPrefs().isSubscribed();
      }
    }
    if ((dirtyFlags & 0x3000L) != 0) {
      // Worked case: flag false and subscription false give false, which sets 0x4000 and selects
      // the subscribe text. Flag true gives true no matter what is stored.
      showPlanTitle = ConfigValuesWe ? true : viewModelIsUserAppleSubscribed;
      if ((dirtyFlags & 0x3000L) != 0) {
        if (showPlanTitle) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }
    }
    java.lang.String buttonText = null;

    // Only the branch that was chosen reads its text, either the subscribe string or the plan
    // title.
    if ((dirtyFlags & 0x4000L) != 0) {

      if (ConfigValuesHa != null) {
        // read ConfigValues.hamburger.subscribe
        hamburgerSubscribe = ConfigValuesHa.getSubscribe();
      }
    }


    // The plan title comes from a separate config section. A null section leaves the title null.
    if ((dirtyFlags & 0x8000L) != 0) {

      if (ConfigValues != null) {
        // read ConfigValues.bingePlansVerbiages
        ConfigValuesBi = ConfigValues.getBingePlansVerbiages();
      }
      if (ConfigValuesBi != null) {
        // read ConfigValues.bingePlansVerbiages.hamburgerTitle
        bingePlansVerbiagesHamburgerTitle = ConfigValuesBi.getHamburgerTitle();
      }
    }

    if ((dirtyFlags & 0x3000L) != 0) {
      // read showPlanTitle ? ConfigValues.bingePlansVerbiages.hamburgerTitle : ConfigValues.hamburger.subscribe
      buttonText = showPlanTitle ? bingePlansVerbiagesHamburgerTitle : hamburgerSubscribe;
    }
    // Pushes the menu texts into the includes. The computed buttonText goes only to itemTwo.
    if ((dirtyFlags & 0x3000L) != 0) {

      this.phoneInput.setTitleText(hamburgerAppleMenuVerbiage);
      this.otpInput.setTitleText(hamburgerAppleMusicMenuVerbiage);
      this.passwordInput.setTitleText(hamburgerPrimeMenuVerbiage);
      this.itemOne.setButtonText(hamburgerBingeList);
      this.itemTwo.setButtonText(buttonText);
      this.itemThree.setButtonText(hamburgerHelp);
      this.itemFour.setButtonText(hamburgerMyPlan);
      this.itemFive.setButtonText(hamburgerNotifications);
      this.itemSix.setButtonText(hamburgerSettings);
      this.itemSeven.setButtonText(hamburgerBalance);
    }
    // Constant presentation runs only on a full rebind. Every item here is selected and enabled,
    // only itemSeven is highlighted, and itemFour gets no icon or highlight here.
    if ((dirtyFlags & 0x2000L) != 0) {

      this.itemOne.setHighlighted(false);
      this.itemOne.setSelected(true);
      this.itemOne.setEnabled(true);
      this.itemOne.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232007));
      this.itemTwo.setHighlighted(false);
      this.itemTwo.setSelected(true);
      this.itemTwo.setEnabled(true);
      this.itemTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231600));
      this.itemThree.setHighlighted(false);
      this.itemThree.setSelected(true);
      this.itemThree.setEnabled(true);
      this.itemThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231663));
      this.itemFour.setSelected(true);
      this.itemFour.setEnabled(true);

      this.itemFive.setHighlighted(false);
      this.itemFive.setSelected(true);
      this.itemFive.setEnabled(true);
      this.itemFive.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231753));
      this.itemSix.setHighlighted(false);
      this.itemSix.setSelected(true);
      this.itemSix.setEnabled(true);
      this.itemSix.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231871));

      this.itemSeven.setTitle(getRoot().getResources().getString(2132018388));
      this.itemSeven.setHighlighted(true);
      this.itemSeven.setSelected(true);
      this.itemSeven.setEnabled(true);
      this.itemSeven.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231999));
    }
    // Each include then applies the values set above, and any changes of its own, during this same
    // pass.
    ViewDataBinding.executeBindingsOn(this.footer);
    ViewDataBinding.executeBindingsOn(this.itemSeven);
    ViewDataBinding.executeBindingsOn(this.itemTwo);
    ViewDataBinding.executeBindingsOn(this.itemFour);
    ViewDataBinding.executeBindingsOn(this.passwordInput);
    ViewDataBinding.executeBindingsOn(this.phoneInput);
    ViewDataBinding.executeBindingsOn(this.otpInput);
    ViewDataBinding.executeBindingsOn(this.itemOne);
    ViewDataBinding.executeBindingsOn(this.itemFive);
    ViewDataBinding.executeBindingsOn(this.itemSix);
    ViewDataBinding.executeBindingsOn(this.itemThree);
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the view model's id. Any other id is rejected and changes nothing.
        if (105 == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

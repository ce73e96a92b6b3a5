/*
 * Collects the views of an onboarding screen, namely a hero image, a title, a scroll view, a page
 * indicator, a next button and a Guideline, together with three included bindings: a header and
 * left and right cards. It carries a LoginDTO field for subclasses but declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;
import com.torlalin.binge.data.networking.models.requests.LoginDTO;

public abstract class OnboardingBinding extends ViewDataBinding {
   public final MaterialButton nextButton;
   /**
    * Included layouts are held as their binding objects, so their views are reached through these
    * fields.
    */
   public final TextInputBinding header;
   public final BaseTitleBinding leftCard;
   public final BaseTitleBinding rightCard;
   public final Guideline guideline;
   public final ImageView heroImage;
   public final PageIndicatorView pageIndicator;
   public final NestedScrollView scrollView;
   public final TextView titleText;
   /**
    * Protected LoginDTO for subclass binding code; nothing in this class assigns it.
    */
   protected LoginDTO loginData;

   protected OnboardingBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton nextButton, TextInputBinding header, BaseTitleBinding leftCard, BaseTitleBinding rightCard, Guideline guideline, ImageView heroImage, PageIndicatorView pageIndicator, NestedScrollView scrollView, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.nextButton = nextButton;
      this.header = header;
      this.leftCard = leftCard;
      this.rightCard = rightCard;
      this.guideline = guideline;
      this.heroImage = heroImage;
      this.pageIndicator = pageIndicator;
      this.scrollView = scrollView;
      this.titleText = titleText;
   }
}

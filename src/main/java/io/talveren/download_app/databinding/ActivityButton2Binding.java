/*
 * Binds the activity_button2 layout, a ConstraintLayout root holding 30 ImageViews and one
 * CardView, to final fields named after their ids. inflate builds the tree and passes the root to
 * bind. bind resolves every id in a fixed sequence and stops at the first absent one, throwing
 * with that id's resource name. Only after all 31 are found is the constructor called, with the
 * arguments in the same order as its parameters. Adding a view to the layout therefore needs a
 * field, a constructor parameter and assignment, a lookup block and an argument in the final call,
 * all kept in matching order.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class ActivityButton2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the ImageView fields below mirrors one id in the layout and is set once in the
   * constructor, so callers can attach click listeners or images without any further lookups.
   */
  @NonNull
  public final ImageView Pinterest;

  @NonNull
  public final ImageView ama;

  @NonNull
  public final ImageView bili;

  @NonNull
  public final ImageView chn;

  @NonNull
  public final ImageView ebay;

  @NonNull
  public final ImageView fbook;

  @NonNull
  public final ImageView flk;

  @NonNull
  public final ImageView flker;

  @NonNull
  public final ImageView gaming;

  @NonNull
  public final ImageView google;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final ImageView kee;

  @NonNull
  public final ImageView lindin;

  @NonNull
  public final ImageView meetup;

  @NonNull
  public final ImageView mo;

  @NonNull
  public final ImageView myspace;

  @NonNull
  public final ImageView nextdoor;

  @NonNull
  public final ImageView snap;

  @NonNull
  public final ImageView tagged;

  @NonNull
  public final ImageView tok;

  @NonNull
  public final ImageView tube;

  @NonNull
  public final ImageView tube2;

  @NonNull
  public final ImageView tumblr;

  @NonNull
  public final ImageView use;

  @NonNull
  public final ImageView use1;

  @NonNull
  public final ImageView vimeo;

  @NonNull
  public final ImageView w;

  @NonNull
  public final ImageView weibo;

  @NonNull
  public final ImageView weverse;

  @NonNull
  public final ImageView x;

  /**
   * The only field of a different type: its lookup in bind infers CardView, so the layout element
   * with this id must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView youtubeCardview;

  /**
   * Parameters are positional and 30 of them share the ImageView type. Swapping two arguments in
   * the call at the end of bind still compiles but puts views in the wrong fields, so keep this
   * list and that call in step.
   */
  private ActivityButton2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView Pinterest,
      @NonNull ImageView ama, @NonNull ImageView bili, @NonNull ImageView chn,
      @NonNull ImageView ebay, @NonNull ImageView fbook, @NonNull ImageView flk,
      @NonNull ImageView flker, @NonNull ImageView gaming, @NonNull ImageView google,
      @NonNull ImageView insta, @NonNull ImageView kee, @NonNull ImageView lindin,
      @NonNull ImageView meetup, @NonNull ImageView mo, @NonNull ImageView myspace,
      @NonNull ImageView nextdoor, @NonNull ImageView snap, @NonNull ImageView tagged,
      @NonNull ImageView tok, @NonNull ImageView tube, @NonNull ImageView tube2,
      @NonNull ImageView tumblr, @NonNull ImageView use, @NonNull ImageView use1,
      @NonNull ImageView vimeo, @NonNull ImageView w, @NonNull ImageView weibo,
      @NonNull ImageView weverse, @NonNull ImageView x, @NonNull CardView youtubeCardview) {
    this.rootView = rootView;
    this.Pinterest = Pinterest;
    this.ama = ama;
    this.bili = bili;
    this.chn = chn;
    this.ebay = ebay;
    this.fbook = fbook;
    this.flk = flk;
    this.flker = flker;
    this.gaming = gaming;
    this.google = google;
    this.insta = insta;
    this.kee = kee;
    this.lindin = lindin;
    this.meetup = meetup;
    this.mo = mo;
    this.myspace = myspace;
    this.nextdoor = nextdoor;
    this.snap = snap;
    this.tagged = tagged;
    this.tok = tok;
    this.tube = tube;
    this.tube2 = tube2;
    this.tumblr = tumblr;
    this.use = use;
    this.use1 = use1;
    this.vimeo = vimeo;
    this.w = w;
    this.weibo = weibo;
    this.weverse = weverse;
    this.x = x;
    this.youtubeCardview = youtubeCardview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same object the inflater produced.
    return rootView;
  }

  @NonNull
  public static ActivityButton2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only the layout params it
    // can take from the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_button2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButton2Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the shared error below, reporting its id.
    int id;
    // Lookups run top to bottom in one fixed sequence and the first null wins. If several views
    // are absent, only the earliest one in this sequence is named in the exception.
    missingId: {
      // id is set before each lookup so that, when a break fires, it still holds the id that
      // failed. Moving an assignment after its lookup would make a failure report the previous
      // view's id instead.
      id = R.id.Pinterest;
      // findChildViewById is generic, so the declared ImageView type acts as a cast. A different
      // widget type at this id throws ClassCastException rather than taking the missing-id path.
      ImageView Pinterest = ViewBindings.findChildViewById(rootView, id);
      if (Pinterest == null) {
        break missingId;
      }

      // Each block from here on repeats the same three steps: record the id, look the view up, and
      // break on null. A new view gets one more such block, placed where its argument sits in the
      // constructor call.
      id = R.id.ama;
      ImageView ama = ViewBindings.findChildViewById(rootView, id);
      if (ama == null) {
        break missingId;
      }

      id = R.id.bili;
      ImageView bili = ViewBindings.findChildViewById(rootView, id);
      if (bili == null) {
        break missingId;
      }

      id = R.id.chn;
      ImageView chn = ViewBindings.findChildViewById(rootView, id);
      if (chn == null) {
        break missingId;
      }

      id = R.id.ebay;
      ImageView ebay = ViewBindings.findChildViewById(rootView, id);
      if (ebay == null) {
        break missingId;
      }

      id = R.id.fbook;
      ImageView fbook = ViewBindings.findChildViewById(rootView, id);
      if (fbook == null) {
        break missingId;
      }

      id = R.id.flk;
      ImageView flk = ViewBindings.findChildViewById(rootView, id);
      if (flk == null) {
        break missingId;
      }

      id = R.id.flker;
      ImageView flker = ViewBindings.findChildViewById(rootView, id);
      if (flker == null) {
        break missingId;
      }

      id = R.id.gaming;
      ImageView gaming = ViewBindings.findChildViewById(rootView, id);
      if (gaming == null) {
        break missingId;
      }

      id = R.id.google;
      ImageView google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.kee;
      ImageView kee = ViewBindings.findChildViewById(rootView, id);
      if (kee == null) {
        break missingId;
      }

      id = R.id.lindin;
      ImageView lindin = ViewBindings.findChildViewById(rootView, id);
      if (lindin == null) {
        break missingId;
      }

      id = R.id.meetup;
      ImageView meetup = ViewBindings.findChildViewById(rootView, id);
      if (meetup == null) {
        break missingId;
      }

      id = R.id.mo;
      ImageView mo = ViewBindings.findChildViewById(rootView, id);
      if (mo == null) {
        break missingId;
      }

      id = R.id.myspace;
      ImageView myspace = ViewBindings.findChildViewById(rootView, id);
      if (myspace == null) {
        break missingId;
      }

      id = R.id.nextdoor;
      ImageView nextdoor = ViewBindings.findChildViewById(rootView, id);
      if (nextdoor == null) {
        break missingId;
      }

      id = R.id.snap;
      ImageView snap = ViewBindings.findChildViewById(rootView, id);
      if (snap == null) {
        break missingId;
      }

      id = R.id.tagged;
      ImageView tagged = ViewBindings.findChildViewById(rootView, id);
      if (tagged == null) {
        break missingId;
      }

      id = R.id.tok;
      ImageView tok = ViewBindings.findChildViewById(rootView, id);
      if (tok == null) {
        break missingId;
      }

      id = R.id.tube;
      ImageView tube = ViewBindings.findChildViewById(rootView, id);
      if (tube == null) {
        break missingId;
      }

      id = R.id.tube2;
      ImageView tube2 = ViewBindings.findChildViewById(rootView, id);
      if (tube2 == null) {
        break missingId;
      }

      id = R.id.tumblr;
      ImageView tumblr = ViewBindings.findChildViewById(rootView, id);
      if (tumblr == null) {
        break missingId;
      }

      id = R.id.use;
      ImageView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.use1;
      ImageView use1 = ViewBindings.findChildViewById(rootView, id);
      if (use1 == null) {
        break missingId;
      }

      id = R.id.vimeo;
      ImageView vimeo = ViewBindings.findChildViewById(rootView, id);
      if (vimeo == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.weibo;
      ImageView weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.weverse;
      ImageView weverse = ViewBindings.findChildViewById(rootView, id);
      if (weverse == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      // This is the last lookup, and its type differs from all the others. Getting past this check
      // means all 31 views were found.
      id = R.id.youtube_cardview;
      CardView youtubeCardview = ViewBindings.findChildViewById(rootView, id);
      if (youtubeCardview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type fails with ClassCastException once all children are present. The argument order must
      // match the constructor exactly.
      return new ActivityButton2Binding((ConstraintLayout) rootView, Pinterest, ama, bili, chn,
          ebay, fbook, flk, flker, gaming, google, insta, kee, lindin, meetup, mo, myspace,
          nextdoor, snap, tagged, tok, tube, tube2, tumblr, use, use1, vimeo, w, weibo, weverse, x,
          youtubeCardview);
    }
    // getResourceName turns the numeric id still held from the failed step into its full resource
    // name for the message. For example, if every lookup before w succeeds and w is absent, id
    // holds R.id.w and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

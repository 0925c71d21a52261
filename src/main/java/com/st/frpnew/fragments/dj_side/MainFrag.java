/*
 * Builds a home screen of four round colored buttons that grow to fill their cells and then show
 * an image and label each, with each image pulsing without end. On creation it passes itself and
 * the title "Home" to ParentDJActivity.whichFragment, then either plays the reveal at once when
 * its tag is "load" or runs it on staged delays. A tap on a button adds one of four fragments on
 * top of the parent container. The static clicked flag lets only the first tap through, because
 * nothing in this class sets it back to false.
 */
package com.st.frpnew.fragments.dj_side;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.views.CustomTextView;

//Main launching fragment with four round buttons that launch other fragments.
public class MainFrag extends Fragment implements View.OnClickListener {

    /**
     * Static, so one value is shared by every MainFrag instance; onClick sets it to true and this
     * class never clears it.
     */
    public static boolean clicked;
    private ImageButton button1, button3, button4;
    ImageButton button2;
    private ImageView imageView1, imageView3, imageView4;
    ImageView imageView2;
    private CustomTextView textView1, textView3, textView4;
    CustomTextView textView2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.main_frag_layout, container, false);
        // Called before any view lookups, so the activity helper learns of this fragment even if a
        // later step throws.
        ParentDJActivity.whichFragment.controlBackButton(MainFrag.this);

        ParentDJActivity.whichFragment.changeTitle("Home");

        button1 = layout.findViewById(R.id.button1);
        button2 = layout.findViewById(R.id.button2);
        button3 = layout.findViewById(R.id.button3);
        button4 = layout.findViewById(R.id.button4);
        imageView1 = layout.findViewById(R.id.image1);
        imageView2 = layout.findViewById(R.id.image2);
        imageView3 = layout.findViewById(R.id.image3);
        imageView4 = layout.findViewById(R.id.image4);
        // The images are set here, but the reveal's end actions are what set them and their labels
        // VISIBLE.
        imageView1.setImageResource(R.drawable.latest_img);
        imageView2.setImageResource(R.drawable.top_img);
        imageView3.setImageResource(R.drawable.heavy_img);
        imageView4.setImageResource(R.drawable.dj_img);

        textView1 = layout.findViewById(R.id.textView1);
        textView2 = layout.findViewById(R.id.textView2);
        textView3 = layout.findViewById(R.id.textView3);
        textView4 = layout.findViewById(R.id.textView4);

        // Each call builds a new oval drawable, so no two buttons share a background object.
        button1.setBackground(getRoundRect("#EEB430"));
        button2.setBackground(getRoundRect("#983526"));
        button3.setBackground(getRoundRect("#7CEEF2"));
        button4.setBackground(getRoundRect("#68B654"));

        // getTag() is the tag the fragment was added with, and a null tag would throw here. For
        // "load", the buttons snap to translationX 0 with zero duration, and button4's end action
        // starts the instant reveal after that snap finishes.
        if(getTag().equals("load")) {
            button1.animate().translationX(0).setDuration(0).start();
            button2.animate().translationX(0).setDuration(0).start();
            button3.animate().translationX(0).setDuration(0).start();
            button4.animate().translationX(0).setDuration(0).withEndAction(new Runnable() {
                @Override
                public void run() {
                    startAnimationInstant();
                }
            });
        } else {
            // After 500 ms the buttons slide to translationX 0 over 800 ms. A second 800 ms delay
            // then starts startAnimation as the slide ends, about 1300 ms after creation.
            new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        button1.animate().translationX(0).setDuration(800).start();
                        button2.animate().translationX(0).setDuration(800).start();
                        button3.animate().translationX(0).setDuration(800).start();
                        button4.animate().translationX(0).setDuration(800).start();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startAnimation();
                            }
                        }, 800);
                    }
                }, 500);
        }

        // Listeners are attached right away, so a tap can open a fragment before the reveal has
        // finished.
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        return layout;
    }

    /**
     * Staggers the reveal with start offsets of 0, 250, 500 and 750 ms. scaleXBy(15) adds 15 to
     * the current scale, so a button at scale 1 grows to 16 over 500 ms, and the last one finishes
     * near 1250 ms. Each end action fades its button to alpha 0.7 over 100 ms, shows its image and
     * label, and starts the pulse.
     */
    private void startAnimation() {
        button1.animate().scaleXBy(15).scaleYBy(15).setDuration(500).withEndAction(new Runnable() {
            @Override
            public void run() {
                button1.animate().alpha(.7f).setDuration(100).start();
                imageView1.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.VISIBLE);
                imageEnlargeAnim(imageView1);

            }
        });
        // Each delay is counted from when startAnimation runs, not from the end of the previous
        // button's animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                button2.animate().scaleXBy(15).scaleYBy(15).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        button2.animate().alpha(.7f).setDuration(100).start();
                        imageView2.setVisibility(View.VISIBLE);
                        textView2.setVisibility(View.VISIBLE);
                        imageEnlargeAnim(imageView2);
                    }
                });
            }
        }, 250);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                button3.animate().scaleXBy(15).scaleYBy(15).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        button3.animate().alpha(.7f).setDuration(100).start();
                        imageView3.setVisibility(View.VISIBLE);
                        textView3.setVisibility(View.VISIBLE);
                        imageEnlargeAnim(imageView3);
                    }
                });
            }
        }, 500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                button4.animate().scaleXBy(15).scaleYBy(15).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        button4.animate().alpha(.7f).setDuration(100).start();
                        imageView4.setVisibility(View.VISIBLE);
                        textView4.setVisibility(View.VISIBLE);
                        imageEnlargeAnim(imageView4);
                    }
                });
            }
        }, 750);
    }

    /**
     * Does the same steps as startAnimation but with zero durations and no stagger. The end
     * actions still run after each zero-length animation ends, not during this call.
     */
    private void startAnimationInstant() {
        button1.animate().scaleXBy(15).scaleYBy(15).setDuration(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                    button1.animate().alpha(.7f).setDuration(0).start();
                    imageView1.setVisibility(View.VISIBLE);
                    textView1.setVisibility(View.VISIBLE);
                    imageEnlargeAnim(imageView1);

            }
        });
        button2.animate().scaleXBy(15).scaleYBy(15).setDuration(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                button2.animate().alpha(.7f).setDuration(0).start();
                imageView2.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.VISIBLE);
                imageEnlargeAnim(imageView2);
            }
        });
        button3.animate().scaleXBy(15).scaleYBy(15).setDuration(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                button3.animate().alpha(.7f).setDuration(0).start();
                imageView3.setVisibility(View.VISIBLE);
                textView3.setVisibility(View.VISIBLE);
                imageEnlargeAnim(imageView3);
            }
        });
        button4.animate().scaleXBy(15).scaleYBy(15).setDuration(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                button4.animate().alpha(.7f).setDuration(0).start();
                imageView4.setVisibility(View.VISIBLE);
                textView4.setVisibility(View.VISIBLE);
                imageEnlargeAnim(imageView4);
            }
        });
    }

    /**
     * Removes the shared listener from all four buttons, so their taps no longer reach onClick.
     */
    private void nullClickListeners() {
        button1.setOnClickListener(null);
        button2.setOnClickListener(null);
        button3.setOnClickListener(null);
        button4.setOnClickListener(null);
    }

    /**
     * imageEnlargeAnim and imageShrinkAnim start each other from their end actions. This forms a
     * 14-second loop that scales an image from 1.0 to 1.3 over 7000 ms and back over 7000 ms, and
     * it keeps going for as long as each animation reaches its end action.
     */
    final void imageEnlargeAnim(final ImageView imageView) {
        imageView.animate().scaleX(1.3f).scaleY(1.3f).setDuration(7000).withEndAction(new Runnable() {
            @Override
            public void run() {
                imageShrinkAnim(imageView);
            }
        });
    }

    private void imageShrinkAnim(final ImageView imageView) {
        imageView.animate().scaleX(1.f).scaleY(1.f).setDuration(7000).withEndAction(new Runnable() {
            @Override
            public void run() {
                imageEnlargeAnim(imageView);
            }
        });
    }

    /**
     * Returns an oval rather than a rectangle. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse, and every caller here passes a "#RRGGBB" value.
     */
    public Drawable getRoundRect(String hex) {
        ShapeDrawable shapeDrawable;
        OvalShape ovalShape = new OvalShape();
        shapeDrawable = new ShapeDrawable(ovalShape);
        shapeDrawable.getPaint().setColor(Color.parseColor(hex));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set with ANTI_ALIAS_FLAG, so it repeats the
        // setAntiAlias call above and clears any other flags.
        shapeDrawable.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        return shapeDrawable;
    }

    /**
     * The cast needs the host to be an AppCompatActivity. add, rather than replace, keeps this
     * fragment under the new one. The transaction makes no addToBackStack call.
     */
    private void fragmentChanger(Fragment newFragment) {
        FragmentManager fm = ((AppCompatActivity)getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Add this fragment on top of the parent container with a fade animation
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

        // Every fragment added from here gets the same tag string.
        transaction.add(R.id.parent_layout_container, newFragment, "add to fragment list");
        // Commit the transaction
        transaction.commit();
    }


    @Override
    public void onClick(View view) {
        // The flag is set before the id is checked, so a tap on a view with none of the four ids
        // still blocks every later tap.
        if(!clicked) {
            clicked = true;
            int id = view.getId();
            if (id == R.id.button1) {
                fragmentChanger(new LatestReleaseFrag());
            } else if (id == R.id.button2) {
                fragmentChanger(new TopTracksFrag());
            } else if (id == R.id.button3) {
                fragmentChanger(new HeavyRotationFrag());
            } else if (id == R.id.button4) {
                fragmentChanger(new ArtistSpotlightFragImproved());
            }

        }
    }
}

/*
 * RecyclerView adapter that shows community cards, each an image loaded from a URI string. A card
 * click is handled by a ContentClickListener built from this adapter and the item. Items live in a
 * public raw list that starts empty, and every element must be a CommunityItem because binding
 * casts it. View holders are built from the community_card layout through EmptyCardBinding.
 */
package app.profile;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.music.catalog.ContentClickListener;
import app.viewbinding.EmptyCardBinding;
import verv.health.fitness.workout.weight.loss.R;

public final class CommunityAdapter extends RecyclerView.Adapter
{
  public final CommunityClickListener listener;
  /**
   * getItemCount reads this list directly, so after it changes the adapter must be notified before
   * RecyclerView shows the new rows.
   */
  public ArrayList items;

  public CommunityAdapter(LinkClickHandler listener)
  {
    this.listener = listener;
    items = new ArrayList();
  }


  @Override
  public final int getItemCount()
  {
    return items.size();
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    CommunityViewHolder holder =(CommunityViewHolder) viewHolder;
    CommunityItem communityItem = (CommunityItem) items.get(position);
    EmptyCardBinding viewBinding = holder.binding;
    CardView cardView = (CardView) viewBinding.primaryView;
    // A new click listener is set on every bind, so a recycled card always acts on the item it
    // currently shows.
    cardView.setOnClickListener(new ContentClickListener(16, this, communityItem));

    ImageView imageView = (ImageView) viewBinding.secondaryView;
    // The image string is parsed as a Uri on every bind, so imageUri must not be null.
    imageView.setImageURI(Uri.parse(communityItem.imageUri));}


  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.community_card, parent, false);
    int i2 = R.id.communityImage;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
    // The layout must contain communityImage; if it does not, the exception names the missing
    // resource.
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
    // The layout root must itself be a CardView, otherwise this cast fails.
    CardView cardView = (CardView) view;
    CommunityViewHolder viewHolder = new CommunityViewHolder(new EmptyCardBinding(cardView, imageView, 2));
    return viewHolder;
  }

 public interface CommunityClickListener
{
  void onLinkClick(String linkUrl);
}


  public static final class CommunityViewHolder extends RecyclerView.ViewHolder
  {
    public final EmptyCardBinding binding;

    public CommunityViewHolder(EmptyCardBinding binding)
    {
      super((CardView) binding.primaryView);
      this.binding = binding;
    }
  }
  public static final class CommunityItem
  {
    public final String imageUri;
    /**
     * The adapter never reads this URL directly; the click listener receives the whole item
     * instead.
     */
    public final String linkUrl;

    public CommunityItem(String drawable, String url)
    {
      this.imageUri = drawable;
      this.linkUrl = url;
    }
  }
}

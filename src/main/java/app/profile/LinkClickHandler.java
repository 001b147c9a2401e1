/*
 * Forwards a link tapped in the communities pager to the owning fragment's Listener.openLink.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickHandler implements CommunityAdapter.CommunityClickListener {
   public final CommunitiesFragment owner;

   public LinkClickHandler(CommunitiesFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onLinkClick(String link) {
      Intrinsics.checkNotNullParameter(link, "link");
      this.owner.listener.openLink(link);
   }
}

/*
 * One click listener class serves two buttons of a CommunitiesFragment, told apart by kind. Kind 0
 * sends a back press to the fragment's listener, and any other value opens the profile.
 */
package app.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener
{
  public final int kind;
  public final CommunitiesFragment owner;

  public ProfileClickListener(CommunitiesFragment owner, int kind)
  {
    this.kind = kind;
    this.owner = owner;
  }


  @Override
  public final void onClick(View view)
  {
    // The fragment's listener is read at click time, so it must be set before the first click.
    switch(kind)
    {
      case 0:
      {
        CommunitiesFragment communitiesFragment = this.owner;
        communitiesFragment.listener.onBackPressed2();
        return;
      }
      default:
      {
        CommunitiesFragment communitiesFragment = this.owner;
        communitiesFragment.listener.onProfileClick();
        return;
      }
    }
  }
}

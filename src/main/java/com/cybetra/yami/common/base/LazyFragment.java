package com.cybetra.yami.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Tracks real visibility from the user hint, hidden state and resume/pause. onFirstVisible runs
 * once per created view, and children follow the parent.
 */
public abstract class LazyFragment extends Fragment {
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    private boolean isPrepared = false;
    private boolean isVisible = false;

    /**
     * when fragment visible for user for the first time
     * here to load data(just execute once)
     */
    public void onFirstVisible(){
        onLazyInit();
        onLazyVisible();
    }

    /**
     * when fragment visible for user
     * you can do something here, for example:to restart an animation
     */
    public void onVisible(){
        onLazyVisible();
    }

    /**
     * when fragment invisible first , here you can do something, just execute once
     */
    public void onFirstInvisible(){
        onLazyInvisible();
    }

    /**
     * when fragment invisible, here you can do something, for example: to stop palying animation
     */
    public void onInvisible(){
        onLazyInvisible();
    }

    /**
     * Runs once, the first time the fragment is seen.
     */
    public void onLazyInit(){}

    /**
     * Runs each time the fragment becomes visible, the first time included.
     */
    public void onLazyVisible(){}

    public void onLazyInvisible(){}

    /**
     * Runs when the fragment is destroyed.
     */
    public void onLazyRelease(){}

    private boolean isUserVisible(){
        return this.isVisible;
    }

    /**
     * Only children that are not hidden and carry the user-visible hint are updated.
     */
    private void dispatchUserVisible(boolean visible){
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if(fragments.isEmpty()){
            return;
        }
        for (Fragment child: fragments) {
            if(child instanceof LazyFragment &&!child.isHidden()&&child.getUserVisibleHint()){
                ((LazyFragment)child).setUserVisible(visible);
            }
        }
    }

    /**
     * Ignored before onActivityCreated, and ignored when the state is unchanged. Showing is
     * refused while a LazyFragment parent is not visible.
     */
    private void setUserVisible(boolean visible){
        if(!isPrepared){
            return;
        }
        if(visible && isParentHidden()){
            return;
        }
        if(this.isVisible ==visible){
            return;
        }
        this.isVisible=visible;

        // On show, this fragment's callback runs before its children's. On hide, the children are
        // hidden first.
        if(visible){
            if(isFirstVisible){
                isFirstVisible=false;
                onFirstVisible();
            }else{
                onVisible();
            }
            dispatchUserVisible(true);

        }else{
            dispatchUserVisible(false);
            if(isFirstInvisible){
                isFirstInvisible=false;
                onFirstInvisible();
            }else{
                onInvisible();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calls made before this point were ignored, so the initial visibility is applied here.
        isPrepared =true;
        if(!isHidden()&&getUserVisibleHint()){
            setUserVisible(true);
        }
    }

    private boolean isParentHidden() {
        Fragment fragment = getParentFragment();
        if(fragment instanceof LazyFragment){
            return !(((LazyFragment)fragment).isUserVisible());
        }
        return  false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!isPrepared){
            return;
        }

        if(isVisibleToUser && !isVisible){
            setUserVisible(true);
        }else if(!isVisibleToUser && isVisible){
            setUserVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first showing is handled by onActivityCreated, so onResume only re-shows a fragment
        // that has already been seen.
        if(!isFirstVisible && !isHidden() &&!isVisible && getUserVisibleHint()){
            setUserVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the fragment that is current in its pager reports invisible on pause.
        if(isVisible && getUserVisibleHint()){
            setUserVisible(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isPrepared=false;
        isFirstVisible=true;
        onLazyRelease();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            setUserVisible(false);
        }else{
            setUserVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reset makes a recreated view get onFirstVisible again.
        isPrepared=false;
        isFirstVisible=true;
    }
}

// Stand-in for the support library's Fragment, on android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class aa extends Fragment {

    public static class Manager {
        private final android.app.FragmentManager manager;

        Manager(android.app.FragmentManager manager) {
            this.manager = manager;
        }

        public Fragment a(int id) {
            return manager.findFragmentById(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a_(savedInstanceState);
    }

    public void a_(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        c();
    }

    public void c() {
        super.onStart();
    }

    @Override
    public void onStop() {
        d();
    }

    public void d() {
        super.onStop();
    }

    public Activity h() {
        return getActivity();
    }

    public Resources i() {
        return getResources();
    }

    public Manager k() {
        // Builds a new wrapper on each call that can only find fragments by id; the support
        // library's child manager is a single object that also runs transactions.
        return new Manager(getChildFragmentManager());
    }
}

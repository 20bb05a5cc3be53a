// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the
// marker an Activity implements to keep the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

// Stands in for androidx.lifecycle's ViewModelStore: the view models by key.
package app.ui;

import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final LinkedHashMap<String, ViewModel> map = new LinkedHashMap<>();
}

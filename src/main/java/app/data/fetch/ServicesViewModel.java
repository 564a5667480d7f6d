/*
 * Builds and loads the services screen list: each customer gets a header item followed by that
 * customer's service items. ServicesLoader is started with the holder and this view model, and the
 * list is built from the fetched ServicesData. The service id stored in shared preferences is
 * passed to the selector that maps each entry.
 */
package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.model.ServiceBenefit;
import me.mtel.android.domain.ServiceCustomerViewItem;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import coroutines.AmountSelector;
import me.mtel.android.domain.dto.ServicesData;
import selection.ServiceSelector;
import prefs.PreferencesHolder;
import model.ServiceSubscriptionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServicesViewModel extends ViewModel {
  public MutableLiveData services;

  public static final List buildServiceList(ServicesViewModel viewModel, ServicesData servicesData) {
    SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
    // The stored selected service id, or null if none is stored; every entry is mapped with it.
    String identifier = sharedPreferences.getString("selectedServiceId", null);
    ArrayList arrayList = new ArrayList<>();
    List emptyList = CollectionsKt.emptyList();
    List customers = servicesData.menuItems;
    if (customers != null) {
      for (Object customerItem : (Iterable) customers) {
        ServicesData.ServiceCustomer serviceCustomer = (ServicesData.ServiceCustomer) customerItem;
        // First and last name joined with a space, skipping missing parts.
        String fullName = SequencesKt.joinToString(SequencesKt.filterNotNull(SequencesKt.sequenceOf(new String[] {serviceCustomer.firstName, serviceCustomer.lastName})), " ", "", "", -1, "...", null);
        List customerServices = serviceCustomer.services;
        if (customerServices == null) {
          customerServices = emptyList;
        }
        Iterable serviceIterable = (Iterable) customerServices;
        // The customer's first BOX-type service gives the header its title; without one the title
        // stays null.
        ServicesData.ServiceCustomer.Service box = null;
        for (Object serviceItem : serviceIterable) {
          ServicesData.ServiceCustomer.Service service = (ServicesData.ServiceCustomer.Service) serviceItem;
          if (service.type == ServiceSubscriptionType.BOX) {
            box = service;
            break;
          }
        }
        String title = box != null ? box.title : null;
        // Each service is expanded through AmountSelector and each result is mapped by
        // ServiceSelector; null mappings are dropped.
        Sequence sequence = SequencesKt.mapNotNull(SequencesKt.flatMapIterable(CollectionsKt.asSequence(serviceIterable), new AmountSelector(9)), new ServiceSelector(20, identifier));
        ArrayList items = new ArrayList<>();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
          items.add(iterator.next());
        }
        // A customer whose services map to nothing gets no header either.
        if (items.isEmpty()) {
          continue;
        }
        // The header goes before its items, so a customer with two mapped items adds three
        // entries.
        arrayList.add(new ServiceCustomerViewItem(fullName, title));
        arrayList.addAll(items);
      }
    }
    // The list is only used when it contains at least one service entry.
    for (Object item : arrayList) {
      if (item instanceof ServiceBenefit) {
        return arrayList;
      }
    }
    // Without at least one ServiceBenefit, the shared empty list is returned and any headers built
    // so far are discarded.
    return emptyList;
  }

  /** The loader's call: builds the list for this view model. */
  public final List buildServiceList(ServicesData servicesData) {
    return buildServiceList(this, servicesData);
  }

  public final void loadServices() {
    MutableLiveData liveData = this.services;
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ServicesLoader(liveData, this), 3);
  }
}

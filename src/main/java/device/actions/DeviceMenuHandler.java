/*
 * Serves two unrelated roles through five untyped fields, and the constructor picks the role.
 * Built with a device, fragment, card binding and service type, it answers toolbar menu clicks by
 * starting a device request, opening an input dialog or launching an instructions page. Built with
 * an executor, action, name, block and LiveData, it acts as a resolver that hands a TracedTask to
 * the executor, which later completes the future. Each method casts the fields to the types its
 * own constructor stored, so calling the other role's method throws ClassCastException.
 */
package device.actions;

import app.ui.actions.ApiCallCoroutine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import me.mtel.android.domain.dto.ServiceDetails;
import me.mtel.android.domain.dto.request.DeviceRestartRequest;
import me.mtel.android.domain.dto.request.DeviceTestTvCardRequest;

import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.utils.futures.SettableFuture;

import kotlin.jvm.functions.Function0;

import app.overview.ServiceFragmentBase;
import app.overview.TextInputValidator;

import app.ui.binding.CardScreenBinding;

import app.services.ServiceType;

public final class DeviceMenuHandler implements TracedTask.Resolver, Toolbar.OnMenuItemClickListener {
   public final Object device;
   public final String deviceId;
   public final Object listener;
   public final Object owner;
   public final Object result;

   /**
    * Menu-click role: deviceId and device.id are the two ids passed to every request and dialog
    * validator, and result carries the service type that picks the instructions link.
    */
   public DeviceMenuHandler(String deviceId, ServiceDetails.Device device, ServiceFragmentBase listener, CardScreenBinding owner, ServiceType result) {
      this.deviceId = deviceId;
      this.device = device;
      this.listener = listener;
      this.owner = owner;
      this.result = result;
   }

   /**
    * Resolver role: deviceId becomes the trace section name, and listener is the action passed on
    * to TracedTask as its owner.
    */
   public DeviceMenuHandler(Executor device, Object listener, String deviceId, Function0 owner, MutableLiveData result) {
      this.device = device;
      this.listener = listener;
      this.deviceId = deviceId;
      this.owner = owner;
      this.result = result;
   }

   @Override
   public Object attachCompleter(final SettableFuture completer) {
      String name = this.deviceId;
      Executor executor = (Executor)this.device;
      final Object action = this.listener;
      Function0 block = (Function0)this.owner;
      MutableLiveData liveData = (MutableLiveData)this.result;
      // The completer is not set here; TracedTask sets SUCCESS or an exception on it once the
      // block finishes on the executor's thread.
      executor.execute(new TracedTask(action, name, block, liveData, completer));
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      // Matches the id against fixed resource ids; an id that matches nothing falls through every
      // branch and the click is still consumed.
      final int itemId = item.getItemId();
      ServiceDetails.Device device = (ServiceDetails.Device)this.device;
      ServiceType serviceType = (ServiceType)this.result;
      ServiceFragmentBase fragment = (ServiceFragmentBase)this.listener;
      final CardScreenBinding binding = (CardScreenBinding)this.owner;
      String deviceId = this.deviceId;
      String id;
      if (itemId == 2131362169) {
         DeviceRestartRequest request = new DeviceRestartRequest(deviceId, device.id);
         // startDeviceLoad receives the binding, a message looked up from string resources, and an
         // ApiCallCoroutine wrapping the request together with an int argument.
         fragment.startDeviceLoad(binding, fragment.getString(2131951826), new ApiCallCoroutine(request, 8));
      } else if (itemId == 2131362159) {
         id = device.id;
         // Without a device id no dialog is shown and this item does nothing.
         if (id != null) {
            // Prefills the dialog with the current text of the binding's root, which this cast
            // requires to be a TextView.
            CharSequence text = ((TextView)binding.rootView).getText();
            // The last int given to TextInputValidator is 0 here and 1 in the later dialog branch;
            // both validators carry the same ids and binding.
            ServiceFragmentBase.showDialog$default(fragment, 2131951817, text != null ? text.toString() : null, 50, 0, new TextInputValidator(fragment, deviceId, id, binding, 0), 16);
         }
      } else if (itemId == 2131362161) {
         Context context;
         // Only NET and TV have instructions pages; for any other service type this item does
         // nothing.
         if (serviceType == ServiceType.NET) {
            context = fragment.requireContext();
            if (!TextUtils.isEmpty("https://service.example/device/instructions/net")) {
               try {
                  Intent intent = new Intent("android.intent.action.VIEW");
                  intent.setData(Uri.parse("https://service.example/device/instructions/net"));
                  // startActivity throws ActivityNotFoundException when no app handles the view
                  // intent, and the catch below absorbs it.
                  context.startActivity(intent);
               } catch (Exception ignored) {
                  // The link cannot be opened; nothing else to do.
               }
            }
         } else if (serviceType == ServiceType.TV) {
            context = fragment.requireContext();
            if (!TextUtils.isEmpty("https://service.example/device/instructions/tv")) {
               try {
                  Intent intent = new Intent("android.intent.action.VIEW");
                  intent.setData(Uri.parse("https://service.example/device/instructions/tv"));
                  context.startActivity(intent);
               } catch (Exception ignored) {
                  // The link cannot be opened; nothing else to do.
               }
            }
         }
      } else if (itemId == 2131362170) {
         DeviceTestTvCardRequest request = new DeviceTestTvCardRequest(deviceId, device.id);
         fragment.startDeviceLoad(binding, fragment.getString(2131951828), new ApiCallCoroutine(request, 9));
      } else if (itemId == 2131362160) {
         id = device.id;
         if (id != null) {
            ServiceFragmentBase.showDialog$default(fragment, 2131951819, null, 4, 2, new TextInputValidator(fragment, deviceId, id, binding, 1), 4);
         }
      }

      // Returns true for every item, matched or not, which tells the toolbar the click was
      // handled.
      return true;
   }
}

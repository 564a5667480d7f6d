/*
 * Converts between JSON objects and ServiceDetails. Reading walks the object's names and matches
 * each against the options list by position. It decodes each value with the sub-adapter for that
 * field's type and keeps it in a local, while an int mask records which of the three defaulted
 * parameters were seen. When all three were present, the public constructor is called directly.
 * Otherwise Kotlin's synthetic defaults constructor is found by reflection, cached in
 * constructorRef and given the mask, so absent parameters take their declared defaults. banner is
 * assigned after either path, and writing emits every field under its JSON name in the same order.
 */
package me.mtel.android.domain.dto

import Z3.C_2
import Z3.H_2
import Z3.l_2
import Z3.p_2
import Z3.s_2
import b4.e_2
import com.google.android.gms.internal.measurement.I1_2
import java.lang.reflect.Constructor
import java.util.Date
import me.mtel.android.domain.dto.ServiceDetails.AverageServiceUsage
import me.mtel.android.domain.dto.ServiceDetails.Balance
import me.mtel.android.domain.dto.ServiceDetails.Device
import me.mtel.android.domain.dto.ServiceDetails.DeviceBill
import me.mtel.android.domain.dto.ServiceDetails.SuspensionProtection
import me.mtel.android.domain.dto.ServiceDetails.UnsuspendedPrice
import model.ContractStatus
import model.ServiceSubscriptionType
import model.SubscriptionState

/**
 * Every sub-adapter field is initialised from the moshi argument once, at construction, and then
 * reused for every read and write.
 */
class ServiceDetailsJsonAdapter(
  moshi: C_2
) : l_2<ServiceDetails>() {
  /**
   * The position of each name is its branch number in the read loop: contractStatus is 0,
   * subscriptionState 9, hasPersonalizedOffers 17 and banner 21. Inserting or reordering a name
   * means renumbering those branches and the mask bits.
   */
  private val options: I1_2 = I1_2.l("contractStatus",
      "subscriberIdentity", "headerTitle", "headerDescription", "packageName", "balance",
      "contractEndDate", "contractStartDate", "formattedContractEndDate", "subscriptionState",
      "subscriptionType", "tvPackageCode", "averageServiceUsages", "activatedAddons",
      "devices", "deviceBills", "customerId", "hasPersonalizedOffers", "suspensionProtection",
      "unsuspendedPrice", "topUpPromoMessage", "banner")

  private val contractStatusAdapter: l_2<ContractStatus> = moshi.a(
      ContractStatus::class.java, emptySet(), "contractStatus")

  /**
   * This single String adapter serves all eight String fields, both when reading and when writing.
   */
  private val stringAdapter: l_2<String?> = moshi.a(String::class.java,
      emptySet(), "subscriberIdentity")

  private val balanceAdapter: l_2<Balance?> = moshi.a(Balance::class.java,
      emptySet(), "balance")

  /**
   * Shared by contractEndDate and contractStartDate.
   */
  private val dateAdapter: l_2<Date?> = moshi.a(Date::class.java,
      emptySet(), "contractEndDate")

  private val subscriptionStateAdapter: l_2<SubscriptionState> =
      moshi.a(SubscriptionState::class.java, emptySet(), "subscriptionState")

  private val subscriptionTypeAdapter: l_2<ServiceSubscriptionType?> =
      moshi.a(ServiceSubscriptionType::class.java, emptySet(),
      "subscriptionType")

  /**
   * The four list adapters are typed MutableList, matching the read locals, and their results pass
   * straight into the List constructor parameters.
   */
  private val averageServiceUsagesAdapter: l_2<MutableList<AverageServiceUsage>?> =
      moshi.a(H_2.f(AverageServiceUsage::class.java), emptySet(),
      "averageServiceUsages")

  private val activatedAddonsAdapter: l_2<MutableList<AddOn>?> =
      moshi.a(H_2.f(AddOn::class.java), emptySet(), "activatedAddons")

  private val devicesAdapter: l_2<MutableList<Device>?> = moshi.a(
      H_2.f(Device::class.java), emptySet(), "devices")

  private val deviceBillsAdapter: l_2<MutableList<DeviceBill>?> = moshi.a(
      H_2.f(DeviceBill::class.java), emptySet(), "deviceBills")

  /**
   * Built from the primitive boolean class, the same primitive type that the reflective
   * constructor lookup names for hasPersonalizedOffers.
   */
  private val booleanAdapter: l_2<Boolean> = moshi.a(Boolean::class.javaPrimitiveType!!,
      emptySet(), "hasPersonalizedOffers")

  private val suspensionProtectionAdapter: l_2<SuspensionProtection?> =
      moshi.a(SuspensionProtection::class.java, emptySet(),
      "suspensionProtection")

  private val unsuspendedPriceAdapter: l_2<UnsuspendedPrice?> =
      moshi.a(UnsuspendedPrice::class.java, emptySet(), "unsuspendedPrice")

  /**
   * banner is read and written like the other fields, but it is applied to the instance outside
   * the constructor.
   */
  private val bannerAdapter: l_2<Banner?> = moshi.a(Banner::class.java,
      emptySet(), "banner")

  @Volatile
  private var constructorRef: Constructor<ServiceDetails>? = null

  /**
   * Each call returns a new ServiceDetails or throws. The locals start null (hasPersonalizedOffers
   * starts false) and are overwritten only by names that appear, so a name repeated in the JSON
   * keeps its last value.
   */
  override fun a(reader: p_2): ServiceDetails? {
    // All 32 bits start set. Reading a defaulted field clears its bit, and the bit number equals
    // that parameter's position in the constructor.
    var mask = -1
    // Records whether banner appeared at all, since the null local alone cannot tell an absent
    // banner from an explicit null.
    var bannerSet = false
    var contractStatus: ContractStatus? = null
    var subscriberIdentity: String? = null
    var headerTitle: String? = null
    var headerDescription: String? = null
    var packageName: String? = null
    var balance: Balance? = null
    var contractEndDate: Date? = null
    var contractStartDate: Date? = null
    var formattedContractEndDate: String? = null
    var subscriptionState: SubscriptionState? = null
    var subscriptionType: ServiceSubscriptionType? = null
    var tvPackageCode: String? = null
    var averageServiceUsages: MutableList<AverageServiceUsage>? = null
    var activatedAddons: MutableList<AddOn>? = null
    var devices: MutableList<Device>? = null
    var deviceBills: MutableList<DeviceBill>? = null
    var customerId: String? = null
    // Reaches the defaults constructor even when the name was absent; there bit 17 stays set, so
    // the declared default is used instead of this value.
    var hasPersonalizedOffers: Boolean? = false
    var suspensionProtection: SuspensionProtection? = null
    var unsuspendedPrice: UnsuspendedPrice? = null
    var topUpPromoMessage: String? = null
    var banner: Banner? = null
    reader.b()
    while (reader.p()) {
      when (reader.L(options)) {
        0 -> {
          contractStatus = contractStatusAdapter.a(reader)
          // An explicit JSON null is rejected here; only an absent name falls back to ACTIVE.
          if (contractStatus == null) {
            throw e_2.j("contractStatus", "contractStatus", reader)
          }
          // Clears bit 0, the position of contractStatus, so -1 becomes 0xfffffffe.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> subscriberIdentity = stringAdapter.a(reader)
        2 -> headerTitle = stringAdapter.a(reader)
        3 -> headerDescription = stringAdapter.a(reader)
        4 -> packageName = stringAdapter.a(reader)
        5 -> balance = balanceAdapter.a(reader)
        6 -> contractEndDate = dateAdapter.a(reader)
        7 -> contractStartDate = dateAdapter.a(reader)
        8 -> formattedContractEndDate = stringAdapter.a(reader)
        9 -> {
          subscriptionState = subscriptionStateAdapter.a(reader)
          if (subscriptionState == null) {
            throw e_2.j("subscriptionState", "subscriptionState", reader)
          }
          // Clears bit 9 (0x200), the position of subscriptionState among the parameters.
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> subscriptionType = subscriptionTypeAdapter.a(reader)
        11 -> tvPackageCode = stringAdapter.a(reader)
        12 -> averageServiceUsages = averageServiceUsagesAdapter.a(reader)
        13 -> activatedAddons = activatedAddonsAdapter.a(reader)
        14 -> devices = devicesAdapter.a(reader)
        15 -> deviceBills = deviceBillsAdapter.a(reader)
        16 -> customerId = stringAdapter.a(reader)
        17 -> {
          hasPersonalizedOffers = booleanAdapter.a(reader)
          if (hasPersonalizedOffers == null) {
            throw e_2.j("hasPersonalizedOffers", "hasPersonalizedOffers", reader)
          }
          // Clears bit 17 (0x20000), the position of hasPersonalizedOffers.
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> suspensionProtection = suspensionProtectionAdapter.a(reader)
        19 -> unsuspendedPrice = unsuspendedPriceAdapter.a(reader)
        20 -> topUpPromoMessage = stringAdapter.a(reader)
        21 -> {
          banner = bannerAdapter.a(reader)
          // Set even when the decoded banner is null, so an explicit null is still applied.
          bannerSet = true
        }
        -1 -> {
          // -1 is the only result that assigns no field. These two calls handle it, and the loop
          // then continues.
          reader.N()
          reader.O()
        }
      }
    }
    reader.i()
    // The fast path needs all three bits cleared: 0xffffffff minus 0x1, 0x200 and 0x20000 gives
    // 0xfffdfdfe. If subscriptionState is absent, for example, the mask stays 0xfffdfffe and the
    // reflective path below runs.
    if (mask == 0xfffdfdfe.toInt()) {
      // The casts and the !! cannot fail here, because each of those locals was checked non-null
      // when its bit was cleared.
      val instance = ServiceDetails(
          contractStatus = contractStatus as ContractStatus,
          subscriberIdentity = subscriberIdentity,
          headerTitle = headerTitle,
          headerDescription = headerDescription,
          packageName = packageName,
          balance = balance,
          contractEndDate = contractEndDate,
          contractStartDate = contractStartDate,
          formattedContractEndDate = formattedContractEndDate,
          subscriptionState = subscriptionState as SubscriptionState,
          subscriptionType = subscriptionType,
          tvPackageCode = tvPackageCode,
          averageServiceUsages = averageServiceUsages,
          activatedAddons = activatedAddons,
          devices = devices,
          deviceBills = deviceBills,
          customerId = customerId,
          hasPersonalizedOffers = hasPersonalizedOffers!!,
          suspensionProtection = suspensionProtection,
          unsuspendedPrice = unsuspendedPrice,
          topUpPromoMessage = topUpPromoMessage
      )
      // banner is not a constructor parameter, so it is applied afterwards, and only when the name
      // appeared.
      if (bannerSet) {
        instance.banner = banner
      }
      return instance
    }
    // Reads the volatile field once into a local, so the null check and the later use see the same
    // reference.
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The synthetic constructor takes the 21 declared parameters, then an Int mask and one
      // trailing parameter of the type shown last. The types must match exactly (lists as
      // java.util.List, a primitive boolean), or the lookup throws NoSuchMethodException.
      localConstructor = ServiceDetails::class.java.getDeclaredConstructor(ContractStatus::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Balance::class.java, Date::class.java, Date::class.java, String::class.java,
          SubscriptionState::class.java, ServiceSubscriptionType::class.java, String::class.java,
          MutableList::class.java, MutableList::class.java, MutableList::class.java,
          MutableList::class.java, String::class.java, Boolean::class.javaPrimitiveType!!,
          SuspensionProtection::class.java, UnsuspendedPrice::class.java, String::class.java,
          Int::class.javaPrimitiveType!!, e_2.c)
      this.constructorRef = localConstructor
    }
    // Each parameter whose bit is still set in the mask takes its declared default, so a null
    // contractStatus or subscriptionState passed here is not used. The trailing null fills the
    // last parameter slot.
    val result = localConstructor!!.newInstance(
      contractStatus,
      subscriberIdentity,
      headerTitle,
      headerDescription,
      packageName,
      balance,
      contractEndDate,
      contractStartDate,
      formattedContractEndDate,
      subscriptionState,
      subscriptionType,
      tvPackageCode,
      averageServiceUsages,
      activatedAddons,
      devices,
      deviceBills,
      customerId,
      hasPersonalizedOffers,
      suspensionProtection,
      unsuspendedPrice,
      topUpPromoMessage,
      mask,
      null
    )
    if (bannerSet) {
      result.banner = banner
    }
    return result
  }

  /**
   * Writes one object with all 22 names in options order, banner last. Each value goes through its
   * field's adapter even when it is null.
   */
  override fun d(writer: s_2, value: ServiceDetails?) {
    // A null top-level value is refused with NullPointerException.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.k("contractStatus")
    contractStatusAdapter.d(writer, value.contractStatus)

    writer.k("subscriberIdentity")
    stringAdapter.d(writer, value.subscriberIdentity)

    writer.k("headerTitle")
    stringAdapter.d(writer, value.headerTitle)

    writer.k("headerDescription")
    stringAdapter.d(writer, value.headerDescription)

    writer.k("packageName")
    stringAdapter.d(writer, value.packageName)

    writer.k("balance")
    balanceAdapter.d(writer, value.balance)

    writer.k("contractEndDate")
    dateAdapter.d(writer, value.contractEndDate)

    writer.k("contractStartDate")
    dateAdapter.d(writer, value.contractStartDate)

    writer.k("formattedContractEndDate")
    stringAdapter.d(writer, value.formattedContractEndDate)

    writer.k("subscriptionState")
    subscriptionStateAdapter.d(writer, value.subscriptionState)

    writer.k("subscriptionType")
    subscriptionTypeAdapter.d(writer, value.subscriptionType)

    writer.k("tvPackageCode")
    stringAdapter.d(writer, value.tvPackageCode)

    writer.k("averageServiceUsages")
    averageServiceUsagesAdapter.d(writer, value.averageServiceUsages)

    writer.k("activatedAddons")
    activatedAddonsAdapter.d(writer, value.activatedAddons)

    writer.k("devices")
    devicesAdapter.d(writer, value.devices)

    writer.k("deviceBills")
    deviceBillsAdapter.d(writer, value.deviceBills)

    writer.k("customerId")
    stringAdapter.d(writer, value.customerId)

    writer.k("hasPersonalizedOffers")
    booleanAdapter.d(writer, value.hasPersonalizedOffers)

    writer.k("suspensionProtection")
    suspensionProtectionAdapter.d(writer, value.suspensionProtection)

    writer.k("unsuspendedPrice")
    unsuspendedPriceAdapter.d(writer, value.unsuspendedPrice)

    writer.k("topUpPromoMessage")
    stringAdapter.d(writer, value.topUpPromoMessage)

    writer.k("banner")
    bannerAdapter.d(writer, value.banner)

    writer.f()
  }

  /**
   * The second argument, 36, is the length of the first string: 21 characters for the prefix and
   * its opening parenthesis, 14 for ServiceDetails and 1 for the closing parenthesis.
   */
  override fun toString(): String = util.AdapterNames.ofLength("GeneratedJsonAdapter(ServiceDetails)",
      36)
}

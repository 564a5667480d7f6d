/*
 * Declares the customer account HTTP endpoints for Retrofit, covering profile, login and
 * registration, bills and payments, services, add-ons, devices, notifications and standing orders.
 * Each method is a Kotlin suspend function in Java form: the trailing Continuation receives the
 * result, and the Object return stands for the suspended call. Paths are relative and resolve
 * against the base URL of the Retrofit instance that creates this interface. Methods typed
 * Response<T> give callers the status code and error body. Methods typed directly with a body type
 * hand back the decoded body, and Retrofit throws HttpException for a non-2xx status.
 */
package app.network;

import kotlin.Unit;

import me.mtel.android.domain.dto.ActivationCodeResponse;
import me.mtel.android.domain.dto.ActivationLinkResponse;
import me.mtel.android.domain.dto.AddOnCategories;
import me.mtel.android.domain.dto.AddOns;
import me.mtel.android.domain.dto.Amount;
import me.mtel.android.domain.dto.ApollonInfo;
import me.mtel.android.domain.dto.ArenaInfo;
import me.mtel.android.domain.dto.AuthResponse;
import me.mtel.android.domain.dto.Banner;
import me.mtel.android.domain.dto.BenefitsResponse;
import me.mtel.android.domain.dto.BillUrlResponse;
import me.mtel.android.domain.dto.Bills;
import me.mtel.android.domain.dto.Cities;
import me.mtel.android.domain.dto.ConnectedServiceData;
import me.mtel.android.domain.dto.ConsentData;
import me.mtel.android.domain.dto.ContactPhoneCustomersResponse;
import me.mtel.android.domain.dto.CreditCardsResponse;
import me.mtel.android.domain.dto.CustomerServices;
import me.mtel.android.domain.dto.CustomersEBills;
import me.mtel.android.domain.dto.CustomersUnpaidBills;
import me.mtel.android.domain.dto.DigitalServiceSinglePackageInfo;
import me.mtel.android.domain.dto.EmailExistsResponse;
import me.mtel.android.domain.dto.InstructionsData;
import me.mtel.android.domain.dto.ListingData;
import me.mtel.android.domain.dto.MoveInfo;
import me.mtel.android.domain.dto.NbaInfo;
import me.mtel.android.domain.dto.Notification;
import me.mtel.android.domain.dto.NotificationCount;
import me.mtel.android.domain.dto.NotificationsResponse;
import me.mtel.android.domain.dto.OtpResponse;
import me.mtel.android.domain.dto.PaymentFormData;
import me.mtel.android.domain.dto.PaymentResponseStatus;
import me.mtel.android.domain.dto.PersonalizedOfferResponse;
import me.mtel.android.domain.dto.PointsOfSaleResponse;
import me.mtel.android.domain.dto.RegistrationData;
import me.mtel.android.domain.dto.RegistrationExistingUser;
import me.mtel.android.domain.dto.SafeNetInfo;
import me.mtel.android.domain.dto.ServiceDetails;
import me.mtel.android.domain.dto.ServiceFilteredResponse;
import me.mtel.android.domain.dto.ServicesData;
import me.mtel.android.domain.dto.StandingOrderCustomers;
import me.mtel.android.domain.dto.StandingOrdersResponse;
import me.mtel.android.domain.dto.TariffsData;
import me.mtel.android.domain.dto.TvChannelsData;
import me.mtel.android.domain.dto.UsageLimit;
import me.mtel.android.domain.dto.UserProfile;
import me.mtel.android.domain.dto.request.AddOnToggleRequest;
import me.mtel.android.domain.dto.request.BalanceRequest;
import me.mtel.android.domain.dto.request.BillAddressChangeRequest;
import me.mtel.android.domain.dto.request.ChangeMovePasswordRequest;
import me.mtel.android.domain.dto.request.ChangeRoamingStatusRequest;
import me.mtel.android.domain.dto.request.ConnectFixedServiceRequest;
import me.mtel.android.domain.dto.request.ConnectMobileServiceRequest;
import me.mtel.android.domain.dto.request.ConsentAcceptRequest;
import me.mtel.android.domain.dto.request.ContactPhoneChangeRequest;
import me.mtel.android.domain.dto.request.DeviceChangeNameRequest;
import me.mtel.android.domain.dto.request.DeviceChangePinRequest;
import me.mtel.android.domain.dto.request.DeviceRestartRequest;
import me.mtel.android.domain.dto.request.DeviceTestTvCardRequest;
import me.mtel.android.domain.dto.request.DigitalServiceActionRequest;
import me.mtel.android.domain.dto.request.DigitalServiceToggleRequest;
import me.mtel.android.domain.dto.request.EmailChangeRequest;
import me.mtel.android.domain.dto.request.MailTokenRequest;
import me.mtel.android.domain.dto.request.MoveRemoveDeviceRequest;
import me.mtel.android.domain.dto.request.NbaActivateRequest;
import me.mtel.android.domain.dto.request.NotificationsDeleteRequest;
import me.mtel.android.domain.dto.request.OtpRequest;
import me.mtel.android.domain.dto.request.PasswordChangeRequest;
import me.mtel.android.domain.dto.request.PaymentCustomAmountRequest;
import me.mtel.android.domain.dto.request.PaymentSeveralBillsRequest;
import me.mtel.android.domain.dto.request.PaymentStandaloneBillRequest;
import me.mtel.android.domain.dto.request.PaymentTopUpRequest;
import me.mtel.android.domain.dto.request.PersonalizedOfferRequest;
import me.mtel.android.domain.dto.request.PushTokenRequest;
import me.mtel.android.domain.dto.request.RecoveryChangePasswordRequest;
import me.mtel.android.domain.dto.request.RecoverySendEmailRequest;
import me.mtel.android.domain.dto.request.RegistrationConfirmPasswordRequest;
import me.mtel.android.domain.dto.request.RegistrationDataRequest;
import me.mtel.android.domain.dto.request.RegistrationFinishRequest;
import me.mtel.android.domain.dto.request.RegistrationResendEmailRequest;
import me.mtel.android.domain.dto.request.RegistrationSendOtpRequest;
import me.mtel.android.domain.dto.request.RegistrationVerifyCustomerRequest;
import me.mtel.android.domain.dto.request.RegistrationVerifyOtpRequest;
import me.mtel.android.domain.dto.request.SafeNetChangeStatusRequest;
import me.mtel.android.domain.dto.request.SecurityCodeChangeRequest;
import me.mtel.android.domain.dto.request.SecurityCodeRequest;
import me.mtel.android.domain.dto.request.StandingOrderAddRequest;
import me.mtel.android.domain.dto.request.StandingOrderUpdateRequest;
import me.mtel.android.domain.dto.request.SuspensionProtectionRequest;
import me.mtel.android.domain.dto.request.TariffChangeRequest;
import me.mtel.android.domain.dto.request.TopUpBenefitsRequest;
import me.mtel.android.domain.dto.request.TopUpDebitRequest;
import me.mtel.android.domain.dto.request.UnsuspendedProtectionRequest;
import me.mtel.android.domain.dto.request.UsageLimitRequest;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerApi {
    /**
     * Dohvaća kontakt telefon korisnika
     *
     * @return korisnikov kontakt telefon
     */
    @GET("user/fixed")
    Object getFixedContactPhones(Continuation<? super Response<ContactPhoneCustomersResponse>> continuation);

    /**
     * Ažurira adresu za slanje računa
     */
    @POST("user/addresses/edit")
    Object editBillAddress(
            @retrofit2.http.Body BillAddressChangeRequest billAddressChangeRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Mijenja kontakt telefon korisnika
     */
    @PUT("user/contactphone")
    Object changeContactPhone(
            @retrofit2.http.Body ContactPhoneChangeRequest changeContactPhoneRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Provjerava OTP kod
     */
    @POST("user/verifyotpcode")
    Object verifyOtpCode(
            @retrofit2.http.Body OtpRequest changeContactPhoneRequest,
            Continuation<? super Response<OtpResponse>> continuation);

    /**
     * Šalje zahtjev za slanje OTP koda
     */
    @POST("user/sendotpcode")
    Object sendOtpCode(
            @retrofit2.http.Body OtpRequest otpRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Mijenja lozinku
     */
    @retrofit2.http.PUT("user/password/change")
    Object changePassword(
            @retrofit2.http.Body PasswordChangeRequest changePasswordRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Postavlja security kod
     */
    @retrofit2.http.POST("user/securitycode")
    Object setSecurityCode(
            @retrofit2.http.Body SecurityCodeRequest securityCodeRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Uklanja security kod
     */
    @retrofit2.http.HTTP(method = "DELETE", path = "user/securitycode", hasBody = true)
    Object deleteSecurityCode(
            @retrofit2.http.Body SecurityCodeRequest deleteSecurityCodeRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Šalje update security koda
     */
    @retrofit2.http.PUT("user/securitycode")
    Object changeSecurityCode(
            @Body SecurityCodeChangeRequest securityCodeChangeRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Potvrdjuje security kod
     */
    @POST("user/securitycode/confirm")
    Object confirmSecurityCode(
            @Body SecurityCodeRequest securityCodeRequest,
            Continuation<? super Response<Unit>> continuation);

    /***
     * Dohvaća komplet račune korisnika
     * */
    @GET("user/bills")
    Object getBills(
            @Query("customerId") String customerId,
            Continuation<? super Bills> continuation
    );

    /**
     * Dohvaća link za izvoz računa
     */
    @POST("user/bills/app/export/link")
    Object getBillExportLink(
            @Query("invoiceNumber") String invoiceNumber,
            Continuation<? super Response<BillUrlResponse>> continuation);

    /**
     * Šalje provjera lozinke
     */
    @POST("user/app/authorization")
    @retrofit2.http.FormUrlEncoded
    Object authorizeApp(
            @retrofit2.http.Field("clientId") String clientId,
            @retrofit2.http.Field("clientSecret") String clientSecret,
            @retrofit2.http.Field("userId") String userId,
            @retrofit2.http.Field("encodedPassword") String encodedPassword,
            Continuation<? super Response<AuthResponse>> continuation);

    /**
     * Registracija usera za push notifikacije i in-app notifikacije
     */
    @POST("user/pushtoken")
    Object registerPushToken(
            @Body PushTokenRequest pushTokenRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Ukida registraciju usera za push notifikacije i in-app notifikacije
     */
    @DELETE("pushtoken")
    Object unregisterPushToken(
            @Query("token") String token,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Provjerava podatke postojećeg korisnika za token registracije
     */
    @GET("register/checkcredentials")
    Object checkRegistrationCredentials(
            @Query("token") String token,
            Continuation<? super Response<RegistrationExistingUser>> continuation);

    /**
     * Šalje se token promjene emaila
     */
    @POST("changelogin/verify")
    Object verifyLoginChange(
            @Body MailTokenRequest tokenChangeMailRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Šalje se token promjene lozinke
     */
    @POST("user/password/token")
    Object requestPasswordToken(
            @Body MailTokenRequest tokenChangeMailRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Šalje se email za recoveru
     */
    @retrofit2.http.PUT("user/password/forgottenpassword")
    Object requestPasswordRecovery(
            @Body RecoverySendEmailRequest emailRequestSendEmailRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Postavlja novu lozinku nakon recoverya
     */
    @PUT("user/password/reset")
    Object resetPassword(
            @Body RecoveryChangePasswordRequest changePasswordRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Šalje se forma registracije
     */
    @POST("register/form")
    Object submitRegistrationForm(
            @Body RegistrationDataRequest registrationDataRequest,
            Continuation<? super Response<RegistrationData>> continuation);

    /**
     * Šalje se email registracije ponovo
     */
    @POST("register/resendemail")
    Object resendRegistrationEmail(
            @Body RegistrationResendEmailRequest resendRegistrationEmailRequest,
            Continuation<? super Response<RegistrationData>> continuation);

    /**
     * Šalje se email za promjenu emaila
     */
    @retrofit2.http.PUT("user/login")
    Object changeEmail(
            @retrofit2.http.Body EmailChangeRequest changeEmailRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća profil korisnika
     */
    @GET("user/info?fields=DEFAULT")
    Object getUserProfile(Continuation<? super UserProfile> continuation);

    /**
     * Dohvaća basic informacije korisnika uz zadani Authorization header
     */
    @GET("user/info?fields=BASIC")
    Object getBasicUserProfile(
            @Header("Authorization") String authToken,
            Continuation<? super UserProfile> continuation
    );


    /**
     * Dohvaća sve servise korisnika
     */
    @GET("user/services")
    Object getServices(Continuation<? super ServicesData> continuation);

    /**
     * Dohvaća sve tariffe korisnika
     */
    @GET("user/tariffs")
    Object getTariffs(@Query("subscriberIdentity") String subscriberIdentity, Continuation<? super TariffsData> continuation);

    /**
     * Mijenja tarifu
     */
    @POST("user/tariffs/change")
    Object changeTariff(
            @Body TariffChangeRequest tariffChangeRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Uključuje ili isključuje dodatak
     */
    @POST("user/services/addons")
    Object toggleAddOn(
            @Body AddOnToggleRequest addOnToggleRequest,
            Continuation<? super Response<Unit>> continuation
    );


    /**
     * Dohvaća dodatke za tv
     */
    @GET("user/services/addons/tv")
    Object getTvAddOns(
            @Query("subscriberIdentity") String subscriberIdentity,
            Continuation<? super AddOns> continuation
    );


    /**
     * Dohvaća dodatke za mobitel
     */
    @GET("user/services/addons/mobile")
    Object getMobileAddOns(
            @Query("subscriberIdentity") String subscriberIdentity,
            Continuation<? super AddOnCategories> continuation
    );

    /***
     * Šalje podatke za priključenje fiksne usluge
     * */
    @POST("user/service/connection/fixed")
    Object connectFixedService(
            @Body ConnectFixedServiceRequest connectFixedServiceRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /***
     * Šalje podatke za priključenje mobilne usluge
     * */
    @POST("user/service/connection/mobile")
    Object connectMobileService(
            @Body ConnectMobileServiceRequest connectFixedServiceRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /***
     * Šalje data za payment
     * */
    @POST("user/payment/authform")
    Object getPaymentAuthForm(Continuation<? super Response<PaymentFormData>> continuation);

    /***
     * Šalje data za payment
     * */
    @POST("user/mobileservice/authform")
    Object getMobileServiceAuthForm(
            @Body PaymentTopUpRequest topUpRequest,
            Continuation<? super Response<PaymentFormData>> continuation
    );

    /***
     * Šalje data za sve račune
     *
     * @param saveCard pozitivno ukoliko se treba kreditna kartica spremiti
     * */
    @POST("user/bills/payment/all")
    Object getAllBillsPaymentForm(
            @Query("saveCard") boolean saveCard,
            Continuation<? super Response<PaymentFormData>> continuation);

    /***
     * Šalje data za više računa
     * */
    @POST("user/bills/payment/several")
    Object getSeveralBillsPaymentForm(
            @Body PaymentSeveralBillsRequest paymentSeveralBillsRequest,
            Continuation<? super Response<PaymentFormData>> continuation);

    /***
     * Dohvaća NBA pakete
     * */
    @GET("user/nba/packages")
    Object getNbaPackages(@Query("customerId") String customerId,
                          Continuation<? super NbaInfo> continuation);

    /***
     * Aktivira NBA paket
     * */
    @POST("user/nba/activate")
    Object activateNba(
            @Body NbaActivateRequest nbaActivateRequest,
            Continuation<? super Response<ActivationCodeResponse>> continuation
    );

    /**
     * Šalje podatke za billing authorizaciju pojedinačnog računa
     */
    @POST("user/bills/payment/standalone")
    Object getStandaloneBillPaymentForm(
            @Body PaymentStandaloneBillRequest paymentStandaloneBillRequest,
            Continuation<? super Response<PaymentFormData>> continuation
    );

    /**
     * Šalje podatke za billing authorizaciju,u odnosu na slobodni iznos
     */
    @POST("user/bills/payment/amount")
    Object getCustomAmountPaymentForm(
            @Body PaymentCustomAmountRequest paymentCustomAmountRequest,
            Continuation<? super Response<PaymentFormData>> continuation
    );

    /**
     * Obrađuje plaćanje nadoplate
     */
    @POST("user/mobileservice/processpayment")
    Object processMobileTopUpPayment(
            @Body PaymentTopUpRequest paymentSuccessStatusRequest,
            Continuation<? super Response<PaymentResponseStatus>> continuation
    );

    /**
     * Obrađuje plaćanje slobodnog iznosa
     */
    @POST("user/bills/payment/processpayment/amount")
    Object processCustomAmountPayment(
            @Body PaymentCustomAmountRequest paymentSuccessStatusRequest,
            Continuation<? super Response<PaymentResponseStatus>> continuation
    );

    /**
     * Obrađuje plaćanje pojedinačnog računa
     */
    @POST("user/bills/payment/processpayment/standalone")
    Object processStandaloneBillPayment(
            @Body PaymentStandaloneBillRequest paymentStandaloneBillRequest,
            Continuation<? super Response<PaymentResponseStatus>> continuation
    );

    /**
     * Obrađuje plaćanje više računa
     */
    @POST("user/bills/payment/processpayment/several")
    Object processSeveralBillsPayment(
            @Body PaymentSeveralBillsRequest paymentSeveralBillsRequest,
            Continuation<? super Response<PaymentResponseStatus>> continuation
    );

    /**
     * Obrađuje plaćanje svih računa
     *
     * @param cardCode kod kartice
     */
    @POST("user/bills/payment/processpayment/all")
    Object processAllBillsPayment(
            @Query("cardCode") String cardCode,
            Continuation<? super Response<PaymentResponseStatus>> continuation);

    /**
     * Uklanja spremljenu karticu
     *
     * @param cardCode kod kartice
     */
    @DELETE("user/payment/cards")
    Object deletePaymentCard(
            @Query("code") String cardCode,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Provjerava fiksni priključak
     *
     * @param invoiceNumber broj računa
     * @param customerId    id korisnika
     */
    @GET("user/service/connection/checkfixed")
    Object checkFixedConnection(
            @Query("invoiceNumber") String invoiceNumber,
            @Query("customerId") String customerId,
            Continuation<? super Response<ConnectedServiceData>> continuation);

    /**
     * Provjerava mobilni priključak
     *
     * @param msisdn broj korisnika
     */
    @GET("user/service/connection/checkmobile")
    Object checkMobileConnection(
            @Query("msisdn") String msisdn,
            Continuation<? super Response<ConnectedServiceData>> continuation);

    /**
     * Dohvaća informacije o priključenim uslugama
     */
    @GET("user/service/connection/info")
    Object getServiceConnectionInfo(
            @Query("authorization") String authorization,
            Continuation<? super Response<CustomerServices>> continuation);

    /**
     * Dohvaća spremljene kartice
     */
    @POST("user/payment/cards")
    Object getCreditCards(Continuation<? super CreditCardsResponse> continuation);

    /**
     * Dohvaća podatke o apollonu
     */
    @GET("user/apollon")
    Object getApollonInfo(@Query("customerId") String customerId, Continuation<? super ApollonInfo> continuation);

    /**
     * Aktivira apollon
     */
    @POST("user/apollon/activate")
    Object activateApollon(
            @Body DigitalServiceActionRequest activateApollonRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Deaktivira apollon
     */
    @POST("user/apollon/deactivate")
    Object deactivateApollon(
            @Body DigitalServiceActionRequest deactivateApollonRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća podatke o arenni
     */
    @GET("user/arena")
    Object getArenaInfo(@retrofit2.http.Query("customerId") String customerId, Continuation<? super ArenaInfo> continuation);

    /**
     * Deaktivira arenu
     */
    @POST("user/arena/deactivate")
    Object deactivateArena(
            @Body DigitalServiceActionRequest deactivateArenaRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Aktivira arenu
     */
    @POST("user/arena/activate")
    Object activateArena(
            @retrofit2.http.Body DigitalServiceActionRequest activateArenaRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Mijenja arenu
     */
    @PUT("user/arena/change")
    Object changeArena(
            @retrofit2.http.Body DigitalServiceActionRequest changeArenaRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća listu kanala u odnosu na korisnikovu tarifu
     */
    @GET("user/service/tvchannels")
    Object getTvChannels(
            @Query("subscriberIdentity") String subscriberIdentity,
            @retrofit2.http.Query("packageCode") String packageCode,
            Continuation<? super TvChannelsData> continuation);

    /**
     * Aktivira idle uslugu
     */
    @POST("user/support/idleactivate")
    Object activateIdleSupport(
            @Query("subscriberIdentity") String subscriberIdentity,
            Continuation<? super Response<Unit>> continuation
    );


    /**
     * Dohvaća banner za zadani tip
     */
    @GET("banners/{type}")
    Object getBanner(
            @Path("type") String type,
            Continuation<? super Banner> continuation);

    /**
     * Dohvaća upute za zadani tip
     */
    @GET("instructions/{type}")
    Object getInstructions(
            @Path("type") String type,
            Continuation<? super InstructionsData> continuation);

    /**
     * Dohvaća podatke o deezeru
     */
    @GET("user/deezer")
    Object getDeezerInfo(
            @Query("customerId") String customerId,
            Continuation<? super DigitalServiceSinglePackageInfo> continuation);

    /**
     * Mijenja status deezera
     */
    @POST("user/deezer")
    Object toggleDeezer(
            @Body DigitalServiceToggleRequest digitalServiceToggleRequest,
            Continuation<? super Response<ActivationLinkResponse>> continuation
    );

    /**
     * Dohvaća podatke o hbo-u
     */
    @GET("user/hbo")
    Object getHboInfo(
            @Query("customerId") String customerId,
            Continuation<? super DigitalServiceSinglePackageInfo> continuation);

    /**
     * Mijenja status hbo-a
     */
    @POST("user/hbo")
    Object toggleHbo(
            @retrofit2.http.Body DigitalServiceToggleRequest digitalServiceToggleRequest,
            Continuation<? super Response<ActivationCodeResponse>> continuation
    );

    /**
     * Šalje email podršci
     */
    @Multipart
    @POST("user/support/sendemail")
    Object sendSupportEmail(
            @Part("customerId") RequestBody customerId,
            @Part("contactPhone") RequestBody contactPhoneNumber,
            @Part("email") RequestBody email,
            @Part("message") RequestBody message,
            @Part MultipartBody.Part fileList,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Daje privolu
     */
    @POST("user/giveconsent")
    Object giveConsent(
            @retrofit2.http.Body ConsentAcceptRequest consentAcceptRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Provjerava OTP kod registracije
     */
    @POST("register/verifyotpcode")
    Object verifyRegistrationOtp(
            @retrofit2.http.Body RegistrationVerifyOtpRequest registrationVerifyOtpRequest,
            Continuation<? super Response<RegistrationData>> continuation);

    /**
     * Šalje OTP kod registracije
     */
    @POST("register/sendotpcode")
    Object sendRegistrationOtp(
            @retrofit2.http.Body RegistrationSendOtpRequest registrationSendOtpRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Briše korisnika
     */
    @DELETE("user/delete")
    Object deleteUser(Continuation<? super Response<Unit>> continuation);

    /**
     * Dohvaća privolu korisnika
     */
    @GET("user/getconsent")
    Object getConsent(
            @Query("consentTemplateId") String consentTemplateId,
            @Header("Authorization") String authorizationHeaders,
            Continuation<? super Response<ConsentData>> continuation);

    /**
     * Dohvaća predložak privole
     */
    @GET("consenttemplates")
    Object getConsentTemplate(
            @Query("consentTemplateId") String consentTemplateId,
            Continuation<? super Response<ConsentData>> continuation);

    /**
     * Odspaja uslugu korisnika
     */
    @DELETE("user/service/disconnect")
    Object disconnectService(
            @retrofit2.http.Query("customerId") String customerId,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Provjerava status plaćanja
     */
    @POST("payment/checkstatus")
    Object checkPaymentStatus(
            @retrofit2.http.Query("transactionId") String transactionId,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća prodajna mjesta
     */
    @GET("stores/pos")
    Object getPointsOfSale(
            @Query("cityCode") String cityCode,
            Continuation<? super PointsOfSaleResponse> continuation
    );

    /**
     * Dohvaća broj notifikacija
     */
    @GET("user/notifications/count")
    Object getNotificationCount(
            Continuation<? super NotificationCount> continuation
    );

    /**
     * Dohvaća notifikaciju
     */
    @GET("user/notifications/{id}")
    Object getNotification(
            @Path("id") String notificationId,
            Continuation<? super Notification> continuation
    );

    /**
     * Dohvaća notifikacije
     */
    @GET("user/notifications")
    Object getNotifications(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            Continuation<? super NotificationsResponse> continuation
    );

    /**
     * Briše notifikacije
     */
    @HTTP(method = "DELETE", path = "user/notifications", hasBody = true)
    Object deleteNotifications(
            @retrofit2.http.Body NotificationsDeleteRequest notificationsDeleteRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća ugovore za e-račun
     */
    @GET("user/bills/contracts?fields=DEFAULT")
    Object getEBillContracts(
            Continuation<? super CustomersEBills> continuation
    );

    /**
     * Sets ebill for a user
     *
     * @param customerId  customer active id
     * @param eBillActive value sent as eBillEmail
     */
    @POST("user/bills/ebill")
    Object sendEBill(
            @retrofit2.http.Query("customerId") String customerId,
            @retrofit2.http.Query("eBillEmail") String eBillActive,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Filtrira servise po tipu
     *
     * @param eBillActive tip servisa
     */
    @GET("user/services/filter")
    Object filterServices(
            @retrofit2.http.Query("serviceType") String eBillActive,
            Continuation<? super ServiceFilteredResponse> continuation
    );

    /**
     * Dohvaća podate o userovom servisu
     *
     * @param customerId identitet pretplatnika
     */
    @GET("user/service/details")
    Object getServiceDetails(
            @Query("subscriberIdentity") String customerId,
            Continuation<? super ServiceDetails> continuation
    );

    /**
     * Završava registraciju
     */
    @POST("register/finish")
    Object finishRegistration(
            @Body RegistrationFinishRequest registrationFinishRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Potvrda registracijske lozinke
     */
    @POST("register/confirmpassword")
    Object confirmRegistrationPassword(
            @Body RegistrationConfirmPasswordRequest registrationConfirmPasswordRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Dohvat vrijednosti limita potrošnje
     *
     * @param customerId identitet pretplatnika
     */
    @GET("user/services/limit")
    Object getUsageLimit(
            @Query("subscriberIdentity") String customerId,
            Continuation<? super Response<UsageLimit>> continuation);

    /**
     * Postavljanje vrijednosti limita potrošnje
     */
    @retrofit2.http.POST("user/services/limit")
    Object setUsageLimit(
            @retrofit2.http.Body UsageLimitRequest usageLimitRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Dohvaća personalizirane ponude
     */
    @GET("user/offers")
    Object getPersonalizedOffers(
            @Query("customerId") String accountId,
            Continuation<? super PersonalizedOfferResponse> continuation);

    /**
     * Mijenja status personalizirane ponude
     */
    @POST("user/offers")
    Object updatePersonalizedOffer(
            @retrofit2.http.Body PersonalizedOfferRequest personalizedOfferRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Dohvaća neplaćene račune korisnika
     */
    @GET("user/bills/unsettled")
    Object getUnsettledBills(
            Continuation<? super CustomersUnpaidBills> continuation);

    /**
     * Dohvaća pogodnosti
     */
    @GET("user/benefits")
    Object getBenefits(
            Continuation<? super BenefitsResponse> continuation);

    /**
     * Dohvaća listing za msisdn i mjesec
     */
    @GET("user/listing")
    Object getListing(
            @Query("msisdn") String msisdn,
            @retrofit2.http.Query("month") int month,
            Continuation<? super Response<ListingData>> continuation);

    /**
     * Dohvaća customerove service stanje
     */
    @POST("user/services/balance")
    Object getServiceBalance(
            @retrofit2.http.Body BalanceRequest balanceRequest,
            Continuation<? super Amount> continuation);

    /**
     * Provjerava korisnika kod registracije
     */
    @POST("register/verifycustomer")
    Object verifyRegistrationCustomer(
            @Body RegistrationVerifyCustomerRequest customerVerificationRequest,
            Continuation<? super Response<RegistrationData>> continuation);

    /**
     * Provjera je li email dostupan
     */
    @GET("register/isemailavailable")
    Object isEmailAvailable(
            @Query("email") String email,
            Continuation<? super EmailExistsResponse> continuation);

    /**
     * Primjenjuje pogodnosti nadoplate
     */
    @POST("user/mobileservice/topup/benefits")
    Object applyTopUpBenefits(
            @retrofit2.http.Body TopUpBenefitsRequest topUpBenefitsRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Nadoplata na teret računa
     */
    @POST("user/mobileservice/topup")
    Object topUpDebit(
            @Body TopUpDebitRequest topUpDebitRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Testira TV karticu
     */
    @POST("user/device/testtvcard")
    Object testTvCard(
            @retrofit2.http.Body DeviceTestTvCardRequest deviceTestTvCardRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Restartira uređaj
     */
    @POST("user/device/restart")
    Object restartDevice(
            @retrofit2.http.Body DeviceRestartRequest deviceRestartRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Mijenja pin uređaja
     */
    @PUT("user/device/changepin")
    Object changeDevicePin(
            @retrofit2.http.Body DeviceChangePinRequest deviceChangePinRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Mijenja ime uređaja
     */
    @PUT("user/device/changename")
    Object changeDeviceName(
            @retrofit2.http.Body DeviceChangeNameRequest deviceChangeNameRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća filtriranje prometa za msisdn
     */
    @retrofit2.http.GET("user/securenet/filtertraffic")
    Object getSafeNetFilterTraffic(@Query("msisdn") String msisdn, Continuation<? super Response<String>> continuation);

    /**
     * Mijenja status safenet-a
     */
    @POST("user/sigurannet")
    Object changeSafeNetStatus(
            @retrofit2.http.Body SafeNetChangeStatusRequest safeNetChangeStatusRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća data safenet-a
     */
    @GET("user/sigurannet/info")
    Object getSafeNetInfo(
            @Query("customerId") String customerId,
            Continuation<? super SafeNetInfo> continuation
    );

    /**
     * Mijenja status roaminga
     */
    @retrofit2.http.POST("user/roaming")
    Object changeRoamingStatus(
            @retrofit2.http.Body ChangeRoamingStatusRequest changeRoamingStatusRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća status roaminga
     *
     * @return true roaming je aktivan, false na ostalim slučajevima
     */
    @GET("user/roaming")
    Object getRoamingStatus(
            @Query("subscriberIdentity") String subscriberIdentity,
            Continuation<? super Boolean> continuation
    );

    /**
     * Uklanja uređaj s Move usluge
     */
    @retrofit2.http.POST("user/move/device")
    Object removeMoveDevice(
            @retrofit2.http.Body MoveRemoveDeviceRequest moveRemoveDeviceRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Mijenja lozinku Move usluge
     */
    @POST("user/move/changepassword")
    Object changeMovePassword(
            @Body ChangeMovePasswordRequest changeMovePasswordRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Mijenja status Move usluge
     */
    @retrofit2.http.POST("user/move")
    Object updateMove(
            @retrofit2.http.Body DigitalServiceToggleRequest digitalServiceToggleRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća podatke o Move usluzi
     */
    @GET("user/move")
    Object getMoveInfo(
            @Query("customerId") String customerId,
            Continuation<? super MoveInfo> continuation);

    /**
     * Dodaje stalni nalog
     */
    @retrofit2.http.POST("user/standingorder")
    Object addStandingOrder(
            @retrofit2.http.Body StandingOrderAddRequest activateStandingOrderRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Brisanje stalnog naloga
     */
    @retrofit2.http.DELETE("user/standingorder")
    Object deleteStandingOrder(
            @Query("code") String customerId,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Ažuriranje stalnog naloga
     */
    @retrofit2.http.PUT("user/standingorder")
    Object updateStandingOrder(
            @retrofit2.http.Body StandingOrderUpdateRequest standingOrderUpdateRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Dohvaća važeće stalne naloge
     *
     * @return StandingOrders
     */
    @POST("user/standingorder/valid")
    Object getValidStandingOrders(Continuation<? super StandingOrdersResponse> continuation);

    /**
     * Dohvaća korisnike za stalne naloge
     *
     * @return StandingOrderCustomers
     */
    @GET("user/standingorder/customers")
    Object getStandingOrderCustomers(Continuation<? super StandingOrderCustomers> continuation);

    /**
     * Dohvaća gradove
     *
     * @return Cities
     */
    @GET("countries/cities")
    Object getCities(Continuation<? super Cities> continuation);

    /**
     * Zaštita od suspenzije
     */
    @POST("user/services/suspension")
    Object suspendProtection(
            @Body SuspensionProtectionRequest suspensionProtectionRequest,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Ukidanje suspenzije
     */
    @retrofit2.http.POST("user/services/unsuspend")
    Object unsuspendProtection(
            @retrofit2.http.Body UnsuspendedProtectionRequest unsuspendedProtectionRequest,
            Continuation<? super Response<Unit>> continuation
    );
}

/*
 * Translates 25 service-provider constants to hyphenated strings and back. Each constant's
 * constructor stores its string, the static block then copies every string into a lookup map,
 * getStringValue reads the field, and fromStringValue reads the map. The map is written only
 * during class initialization and only read afterwards, so the two conversions stay inverse as
 * long as each constant is registered exactly once.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ServiceProviderEnum implements IEnumValue {

	BASICSOFTWAREMODEMANAGER ("BASIC-SOFTWARE-MODE-MANAGER"),
	COMMANAGER ("COM-MANAGER"),
	CRYPTOSERVICEMANAGER ("CRYPTO-SERVICE-MANAGER"),
	DIAGNOSTICCOMMUNICATIONMANAGER ("DIAGNOSTIC-COMMUNICATION-MANAGER"),
	DIAGNOSTICEVENTMANAGER ("DIAGNOSTIC-EVENT-MANAGER"),
	DIAGNOSTICLOGANDTRACE ("DIAGNOSTIC-LOG-AND-TRACE"),
	ECUMANAGER ("ECU-MANAGER"),
	FUNCTIONINHIBITIONMANAGER ("FUNCTION-INHIBITION-MANAGER"),
	NONVOLATILERAMMANAGER ("NON-VOLATILE-RAM-MANAGER"),
	SYNCBASETIMEMANAGER ("SYNC-BASE-TIME-MANAGER"),
	WATCHDOGMANAGER ("WATCH-DOG-MANAGER"),
	ANYSTANDARDIZED ("ANY-STANDARDIZED"),
	VENDORSPECIFIC ("VENDOR-SPECIFIC"),
	DEVELOPMENTERRORTRACER ("DEVELOPMENT-ERROR-TRACER"),
	OPERATINGSYSTEM ("OPERATING-SYSTEM"),
	DEFAULTERRORTRACER ("DEFAULT-ERROR-TRACER"),
	SECUREONBOARDCOMMUNICATION ("SECURE-ON-BOARD-COMMUNICATION"),
	J1939REQUESTMANAGER ("J-1939-REQUEST-MANAGER"),
	ERRORTRACER ("ERROR-TRACER"),
	HARDWARETESTMANAGER ("HARDWARE-TEST-MANAGER"),
	V2XFACILITIES ("V-2-X-FACILITIES"),
	V2XMANAGEMENT ("V-2-X-MANAGEMENT"),
	J1939DCM ("J-1939-DCM"),
	CRYPTOKEYMANAGEMENT ("CRYPTO-KEY-MANAGEMENT"),
	INTRUSIONDETECTIONSECURITYMANAGEMENT ("INTRUSION-DETECTION-SECURITY-MANAGEMENT");

	/**
	 * Set once per constant and read both by getStringValue and by the static block that keys the
	 * lookup map on it.
	 */
	private final String arxmlStringValue;
	private final static Map<String, ServiceProviderEnum> fromString;

	static {
		// The static block can read arxmlStringValue because enum constants are created before
		// later static initializers run. The capacity of 25 matches the constant count. A constant
		// added above without a put line here would still give its string through getStringValue
		// but would fail to parse back.
		fromString = new HashMap<>(25);
		fromString.put(BASICSOFTWAREMODEMANAGER.arxmlStringValue, BASICSOFTWAREMODEMANAGER);
		fromString.put(COMMANAGER.arxmlStringValue, COMMANAGER);
		fromString.put(CRYPTOSERVICEMANAGER.arxmlStringValue, CRYPTOSERVICEMANAGER);
		fromString.put(DIAGNOSTICCOMMUNICATIONMANAGER.arxmlStringValue, DIAGNOSTICCOMMUNICATIONMANAGER);
		fromString.put(DIAGNOSTICEVENTMANAGER.arxmlStringValue, DIAGNOSTICEVENTMANAGER);
		fromString.put(DIAGNOSTICLOGANDTRACE.arxmlStringValue, DIAGNOSTICLOGANDTRACE);
		fromString.put(ECUMANAGER.arxmlStringValue, ECUMANAGER);
		fromString.put(FUNCTIONINHIBITIONMANAGER.arxmlStringValue, FUNCTIONINHIBITIONMANAGER);
		fromString.put(NONVOLATILERAMMANAGER.arxmlStringValue, NONVOLATILERAMMANAGER);
		fromString.put(SYNCBASETIMEMANAGER.arxmlStringValue, SYNCBASETIMEMANAGER);
		fromString.put(WATCHDOGMANAGER.arxmlStringValue, WATCHDOGMANAGER);
		fromString.put(ANYSTANDARDIZED.arxmlStringValue, ANYSTANDARDIZED);
		fromString.put(VENDORSPECIFIC.arxmlStringValue, VENDORSPECIFIC);
		fromString.put(DEVELOPMENTERRORTRACER.arxmlStringValue, DEVELOPMENTERRORTRACER);
		fromString.put(OPERATINGSYSTEM.arxmlStringValue, OPERATINGSYSTEM);
		fromString.put(DEFAULTERRORTRACER.arxmlStringValue, DEFAULTERRORTRACER);
		fromString.put(SECUREONBOARDCOMMUNICATION.arxmlStringValue, SECUREONBOARDCOMMUNICATION);
		fromString.put(J1939REQUESTMANAGER.arxmlStringValue, J1939REQUESTMANAGER);
		fromString.put(ERRORTRACER.arxmlStringValue, ERRORTRACER);
		fromString.put(HARDWARETESTMANAGER.arxmlStringValue, HARDWARETESTMANAGER);
		// Stored as "V-2-X-FACILITIES", so the lookup key has a hyphen after each of V, 2 and X.
		fromString.put(V2XFACILITIES.arxmlStringValue, V2XFACILITIES);
		fromString.put(V2XMANAGEMENT.arxmlStringValue, V2XMANAGEMENT);
		fromString.put(J1939DCM.arxmlStringValue, J1939DCM);
		fromString.put(CRYPTOKEYMANAGEMENT.arxmlStringValue, CRYPTOKEYMANAGEMENT);
		fromString.put(INTRUSIONDETECTIONSECURITYMANAGEMENT.arxmlStringValue, INTRUSIONDETECTIONSECURITYMANAGEMENT);
	}

	private ServiceProviderEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Digits are split off with hyphens too: J1939REQUESTMANAGER is stored as
	 * "J-1939-REQUEST-MANAGER", so "J1939-REQUEST-MANAGER" throws IllegalArgumentException. Any
	 * lowercase or null value also throws.
	 */
	public static ServiceProviderEnum fromStringValue(final String value) {
		ServiceProviderEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const ServiceProviderEnum." + value);
	}
}

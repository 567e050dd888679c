package lorlara.tresos.tresosdb.api.internal.model;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.asc.attribute.IAutosarConstants;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.log.TresosDBException;

/**
 *
 * Static functions in context to the model of tresos
 */
public class TresosDBUtils {

	/** The Destination name for ECUC into ASPath conversion. */
	private static final String XDMDEST_ECUC_CONTAINER_VALUE = "ECUC-CONTAINER-VALUE";

	/**
	 * Returns the shortname of a pdutoframemapping entity. PduToFrameMapping das not have a shortname, so this will
	 * be computed from a Pdu Shortname and a start bit.
	 */
	public static String getPduToFrameMappingShortName(String pduSN, String startPosition) {
		// Example: pduSN "Pdu1" and start position "8" give "PduToFrame_Pdu1_8". Null arguments
		// appear as "null" through string concatenation.
		return "PduToFrame_" + pduSN + "_" + startPosition;
	}

	/**
	 * @see #getPduToFrameMappingShortName(String, String)
	 */
	public static String getPduToFrameMappingShortName(String pduSN, int startPosition) {
		return getPduToFrameMappingShortName(pduSN, Integer.toString(startPosition));
	}

	/**
	 * Computes the tuple string in the form <destination>@path from the context(fully qualified path without object
	 * type).
	 *
	 * @param ctxt
	 *            The context to build the destAtPath from.
	 * @return A String representing the tuple in the form <destination>@path
	 * @exception TresosDBException
	 *                Is thrown if the given context is not a data container.
	 */
	public static String getXDMDestAtPath(DCtxt ctxt) {
		// Only data containers are accepted; every other context throws with code 3.
		if (ctxt.ctr.isCtr() && ctxt.getType().equals(IAutosarConstants.TYPE_DATA_CONTAINER)) {
			String path = ctxt.getPathWithoutType("ASPath");
			String destination = XDMDEST_ECUC_CONTAINER_VALUE;
			// Example: a path "/A/B" gives "ECUC-CONTAINER-VALUE@/A/B".
			return destination + '@' + path;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Only ECUC-CONTAINER-VALUE is supported as the destination of references into the datamodel.");
	}

	/**
	 * Checks if the string conforms to the right format: <destination>@path in order to know if the provided String
	 * represents an XDM reference.
	 *
	 * @param destAtPath
	 *            The string to check.
	 * @return A Pair with first component destination and second component path.
	 */
	public static Pair<String, String> checkGetXDMDestAtPath(String destAtPath) {
		String dest = null;
		String path = null;

		// check whether it is a vaild string:
		int indexOfAt = destAtPath.indexOf('@');
		if (indexOfAt == -1) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"The given input does not conform to the format <DESTINATION>@<PATH>: " + destAtPath);
		}

		dest = destAtPath.substring(0, indexOfAt);
		path = destAtPath.substring(indexOfAt + 1);

		// The destination is compared case-sensitively, so a lowercase destination is rejected.
		if (!dest.equals(XDMDEST_ECUC_CONTAINER_VALUE)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Only ECUC-CONTAINER-VALUE is supported as the destination of references into the EcuC datamodel.");
		}
		// Rejects input such as "ECUC-CONTAINER-VALUE@", where nothing follows the '@'.
		if (path.isEmpty()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Empty path given as a reference into the EcuC datamodel.");
		}
		return new Pair<String, String>(dest, path);
	}

}

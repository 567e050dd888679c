package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * An abstract DID. This is used as a superclass for the static and dynamic DIDs. The concrete class of
 * the instance can be determined by the configured proxy {@link IDiagnosticDataIdentifier} or
 * {@link IDiagnosticDynamicDataIdentifier}.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticAbstractDataIdentifier</td>
 * <td>{@link IDiagnosticAbstractDataIdentifier}</td>
 * <td>An abstract DID. This is used as a super class for the static and the dynamic
 * DID. The concrete class of the instance can be determined by one of its
 * subclasses.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticAbstractDataIdentifier extends IEntity, IDiagnosticCommonElement
{
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticAbstractDataIdentifier.identifier</b><br>
	 * The identifier (DID) describes the DID encoding (e.g. 16bit). To be more exactly, 
	 * DiagnosticAbstractDataIdentifier is the base class for different concrete kinds of DIDs.<br>
	 * This means: In the DCM this could be the localIdentifier for 8bit OBD PIDs or the dataIdentifier 
	 * for 16bit UDS DIDs.
	 * @return Required value for the direct attribute "identifier".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isIdValid()}, {@link #getValidId()}
	 */
	public long getId();
	/**
	 * The id is a primitive long, so an unset value cannot show as null. This flag tells whether
	 * the number from getId is meaningful.
	 */
	boolean isIdValid();
	/**
	 * Unlike getId, this declares the checked TresosDBException, so callers must handle an id that
	 * cannot be read.
	 */
	long getValidId() throws TresosDBException;
	/**
	 * A 16-bit UDS DID spans 0 to 65535 and an 8-bit OBD identifier spans 0 to 255. Both fit the
	 * long parameter.
	 */
	public void setId(long id) throws TresosDBException;
	/**
	 * Sets the attribute to invalid.
	 * @throws TresosDBPIMLogicalRequiredFieldException if the field is required
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException).
	 */
	public void setIdInvalid() throws TresosDBException;
	/**
	 * @return True if the attribute is allowed to be empty
	 */
	public boolean isIdOptional();
}

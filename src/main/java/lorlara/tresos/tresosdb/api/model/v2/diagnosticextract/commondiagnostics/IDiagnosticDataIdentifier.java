package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * The DiagnosticDataIdentifier describes a certain data identifier. It can contain one or more data elements. An
 * example would be a 16 bit data identifier which consists of one 16 bit data element or of two 8 bit data elements.
 * Using these two 8 bit data elements could only make sense if the attribute didSize has different values on
 * gateway instance refTrees.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataIdentifier</td>
 * <td>{@link IDiagnosticDataIdentifier}</td>
 * <td>The DiagnosticDataIdentifier describes a certain data identifier. This can be a
 * static Data Identifier as defined in AUTOSAR_SWS_DiagnosticCommunicationManager or
 * it can be a dynamic Data Identifier as defined in AUTOSAR_SWS_DiagnosticOverCAN.
 * If a dynamic Data Identifier is used then the connection between a dynamic Data
 * Identifier (DDID) and the data records which define it is implemented within the
 * following meta-classes: diagnosticDefineDataIdentifier,
 * diagnosticDataByIdentifer,diagnosticDataByMemoryAddress and
 * diagnosticDataByGapMemoryIdentifier. These meta-classes belong to DCM description.
 * A DiagnosticDataIdentifier can contain one or more data elements. An example would
 * be a 16 bit data identifier which consists of one 16 bit data element or of two 8
 * bit data elements. Using these two 8 bit data elements could only make sense if the
 * attribute didSize has different values on gateway instance refTrees.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticDataIdentifier extends IEntity, IDiagnosticAbstractDataIdentifier
{
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataIdentifier.representsVIN</b><br>
	 * Used for identification of the VIN Data Identifier.
	 * @return Required value for the direct attribute "representsVIN".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isRepresentsVinValid()}, 
	 * 	{@link #getValidRepresentsVin()}
	 */
	public boolean getRepresentsVin();
	/**
	 * representsVIN is a primitive boolean, so false cannot mean unset. Read this flag before
	 * treating false as "not the VIN identifier".
	 */
	boolean isRepresentsVinValid();
	boolean getValidRepresentsVin() throws TresosDBException;
	public void setRepresentsVin(boolean value) throws TresosDBException;
	/**
	 * Sets the attribute to invalid.
	 * @throws TresosDBPIMLogicalRequiredFieldException if the field is required
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException).
	 */
	public void setRepresentsVinInvalid() throws TresosDBException;
	/**
	 * @return True if the attribute is allowed to be empty
	 */
	public boolean isRepresentsVinOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataIdentifier.didSize</b><br>
	 * The value of the attribute is set in bit.<br>
	 * If a data identifier with different didSizes is configured then one data 
	 * identifier always includes n (e.g. 2) existing data identifiers without a 
	 * gap in between.<br>
	 * Example for a didSize of 8 bit:<br>
	 * 8 bit data identifier: 0x00, 0x02, 0x03, 0x04 [,...]<br>
	 * 16 bit data identifier: 0x0000, 0x0001, 0x0002, 0x0003 [,...]
	 * @return Required value for the direct attribute "didSize".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isDidSizeValid()}, {@link #getValidDidSize()}
	 */
	public long getDidSize();
	/**
	 * didSize is in bits: 8 gives a one-byte identifier and 16 a two-byte one.
	 */
	boolean isDidSizeValid();
	long getValidDidSize() throws TresosDBException;
	/**
	 * Per the description, a DID whose size differs from the others spans n whole existing
	 * identifiers with no gap. For example, one 16-bit DID covers two adjacent 8-bit ones.
	 */
	public void setDidSize(long value) throws TresosDBException;
	/**
	 * Sets the attribute to invalid.
	 * @throws TresosDBPIMLogicalRequiredFieldException if the field is required
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException).
	 */
	public void setDidSizeInvalid() throws TresosDBException;
	/**
	 * @return True if the attribute is allowed to be empty
	 */
	public boolean isDidSizeOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataIdentifier.dataElement</b><br>
	 * Role.aggregated=true, Role.isOrdered=false<br>
	 * The role dataElement is used to refer to a set of data element including all DiagnosticDataElements which are part 
	 * of an DiagnosticDataIdentifier.
	 * @return Optional value for the reference "dataElement".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDataElementOptional()}
	 */
	public Set<? extends IDiagnosticParameter> getDataElements();
	/**
	 * The set from getDataElements is typed Set<? extends IDiagnosticParameter>, so nothing but
	 * null can be added through it. Membership changes go through these methods. Each entry is a
	 * parameter that links back through IDiagnosticParameter.getDiagnosticDataIdentifier.
	 */
	public void addDataElement(IDiagnosticParameter element) throws TresosDBException;
	public void removeDataElement(IDiagnosticParameter element) throws TresosDBException;
	/**
	 * This role has no valid flag, so an empty set is how "no data elements" shows. This method
	 * tells whether that state is allowed.
	 */
	public boolean isDataElementOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataIdentifier.supportInfoByte</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * Refers to the support information byte. This byte refers to the didSupport byte 
	 * list defined in DiagnosticExtract::DiagnosticReadDataByIdentifier. The didSupport 
	 * values describe which SUB Support status the DataIdentifier supports.<br>
	 * If the class DiagnosticRequestRoutineResults is instantiated the role supportInfoByte 
	 * is mandatory to describe a possible RoutineInfo byte (which is a SupportInfoByte external 
	 * to the EcuInstance).
	 * @return Optional value for the reference "supportInfoByte".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isSupportInfoByteValid()}, {@link #getValidSupportInfoByte()}, 
	 * 	 {@link #isSupportInfoByteOptional()}
	 */
	public IDiagnosticSupportInfoByte getSupportInfoByte();
	/**
	 * The support info byte is also used by parameters: IDiagnosticParameterSupportInfo selects
	 * one bit within the byte referenced by a DID or PID.
	 */
	IDiagnosticSupportInfoByte getValidSupportInfoByte();
	boolean isSupportInfoByteValid();
	public boolean isSupportInfoByteOptional();
	public void setSupportInfoByte(IDiagnosticSupportInfoByte value) throws TresosDBException;
}

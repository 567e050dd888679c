package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;

/**
 * The DiagnosticParameter associates a DiagnosticDataElement to a certain RequestService (like ClearDiagnosticInformation
 * or ReadDataByIdentifier.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter</td>
 * <td>{@link IDiagnosticParameter}</td>
 * <td>The DiagnosticParameter associates a DiagnosticDataElement to a certain
 * RequestService (like ClearDiagnosticInformation or ReadDataByIdentifier</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticParameter extends IEntity
{
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.bitOffset</b><br>
	 * The attribute bitOffset describes the offset position of the data element within the parameter.<br>
	 * The value 0 defines the most-significant (left) bit within the byte.
	 * @return Required value for the direct attribute "bitOffset".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isBitOffsetValid()}, {@link #getValidBitOffset()}
	 */
	public long getBitOffset();
	/**
	 * bitOffset is a primitive long, and 0 is a valid offset (the most significant bit). Only this
	 * flag separates offset 0 from unset.
	 */
	boolean isBitOffsetValid();
	long getValidBitOffset() throws TresosDBException;
	/**
	 * Bits are counted from the left: offset 0 selects mask 0x80, offset 3 selects 0x10 and offset
	 * 7 selects 0x01.
	 */
	public void setBitOffset(long value) throws TresosDBException;
	/**
	 * Sets the attribute to invalid.
	 * @throws TresosDBPIMLogicalRequiredFieldException if the field is required
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException).
	 */
	public void setBitOffsetInvalid() throws TresosDBException;
	/**
	 * @return True if the attribute is allowed to be empty
	 */
	public boolean isBitOffsetOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.parameterSize</b><br>
	 * The unit of the parameterSize is byte.
	 * @return Required value for the direct attribute "parameterSize".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isParameterSizeValid()}, {@link #getValidParameterSize()}
	 */
	public long getParameterSize();
	/**
	 * long has no null, so only this flag marks an unset size.
	 */
	boolean isParameterSizeValid();
	long getValidParameterSize() throws TresosDBException;
	/**
	 * parameterSize is in bytes while bitOffset is in bits, so a parameterSize of 2 spans bit
	 * offsets 0 to 15.
	 */
	public void setParameterSize(long value) throws TresosDBException;
	/**
	 * Sets the attribute to invalid.
	 * @throws TresosDBPIMLogicalRequiredFieldException if the field is required
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException).
	 */
	public void setParameterSizeInvalid() throws TresosDBException;
	/**
	 * @return True if the attribute is allowed to be empty
	 */
	public boolean isParameterSizeOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.dataElement</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * The reference dataElement is used to refer to a DataElement.
	 * @return Optional value for the reference "dataElement".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDataElementValid()}, {@link #getValidDataElement()}, 
	 * 	 {@link #isDataElementOptional()}
	 */
	public IDiagnosticDataElement getDataElement();
	/**
	 * This declares no checked exception, unlike getValidBitOffset and getValidParameterSize, so a
	 * failure here can only come back unchecked. The other direction is
	 * IDiagnosticDataElement.getDiagnosticParameter, set separately.
	 */
	IDiagnosticDataElement getValidDataElement();
	boolean isDataElementValid();
	public boolean isDataElementOptional();
	public void setDataElement(IDiagnosticDataElement value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticExtendedDataRecord</b><br>
	 * The role diagnosticExtendedDataRecord is used to refer to the ExtendedDataRecord 
	 * which consists of the currently examined DiagnosticParameter.
	 * @return Optional value for the reference "diagnosticExtendedDataRecord".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticExtendedDataRecordValid()}, 
	 * 	{@link #getValidDiagnosticExtendedDataRecord()}, 
	 * 	 {@link #isDiagnosticExtendedDataRecordOptional()}
	 */
	public IDiagnosticExtendedDataRecord getDiagnosticExtendedDataRecord();
	/**
	 * The link goes from a member to its container: the record is the one this parameter is part
	 * of. The record type comes from the dem package.
	 */
	IDiagnosticExtendedDataRecord getValidDiagnosticExtendedDataRecord();
	boolean isDiagnosticExtendedDataRecordValid();
	public boolean isDiagnosticExtendedDataRecordOptional();
	public void setDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticDataIdentifier</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * A DiagnosticDataIdentifier can include different DataElements. If the DataElement is a part of the 
	 * DiagnosticDataIdentifier, the DIDs have the role diagnosticDataIdentifier. (The DiagnosticDataIdentifier 
	 * is always related to the DiagnosticInfoType in DiagnosticExtract.)
	 * @return Optional value for the reference "diagnosticDataIdentifier".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticDataIdentifierValid()}, 
	 * 	{@link #getValidDiagnosticDataIdentifier()}, 
	 * 	 {@link #isDiagnosticDataIdentifierOptional()}
	 */
	public IDiagnosticDataIdentifier getDiagnosticDataIdentifier();
	/**
	 * This is set when the parameter is one of the DID's data elements.
	 * IDiagnosticDataIdentifier.getDataElements holds the same link from the DID side.
	 */
	IDiagnosticDataIdentifier getValidDiagnosticDataIdentifier();
	boolean isDiagnosticDataIdentifierValid();
	public boolean isDiagnosticDataIdentifierOptional();
	public void setDiagnosticDataIdentifier(IDiagnosticDataIdentifier value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticRequestRoutineResultsOfResponse</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * This role refers to the response of DiagnosticRequestRoutineResults. If the 
	 * response of the DiagnosticRequestRoutineResults is sliced into different 
	 * parameters, the different parameters have the role diagnosticRequestRoutineResultsOfResponse.
	 * @return Optional value for the reference "diagnosticRequestRoutineResultsOfResponse".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticRequestRoutineResultsOfResponseValid()}, 
	 * 	{@link #getValidDiagnosticRequestRoutineResultsOfResponse()}, 
	 * 	 {@link #isDiagnosticRequestRoutineResultsOfResponseOptional()}
	 */
	public IDiagnosticRequestRoutineResults getDiagnosticRequestRoutineResultsOfResponse();
	/**
	 * The request and response of RequestRoutineResults, StartRoutine and StopRoutine each have
	 * their own role. The role a parameter is linked through records which side of which
	 * subfunction it belongs to.
	 */
	IDiagnosticRequestRoutineResults getValidDiagnosticRequestRoutineResultsOfResponse();
	boolean isDiagnosticRequestRoutineResultsOfResponseValid();
	public boolean isDiagnosticRequestRoutineResultsOfResponseOptional();
	/**
	 * IDiagnosticRequestRoutineResults.getResponses holds this link from the subfunction side.
	 */
	public void setDiagnosticRequestRoutineResultsOfResponse(IDiagnosticRequestRoutineResults value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticStartRoutineOfResponse</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * This role refers to the response of DiagnosticStartRoutine. If the response of the 
	 * DiagnosticStartRoutine is sliced into different parameters, the different parameters 
	 * have the role diagnosticStartRoutineOfResponse.
	 * @return Optional value for the reference "diagnosticStartRoutineOfResponse".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticStartRoutineOfResponseValid()}, 
	 * 	{@link #getValidDiagnosticStartRoutineOfResponse()}, 
	 * 	 {@link #isDiagnosticStartRoutineOfResponseOptional()}
	 */
	public IDiagnosticStartRoutine getDiagnosticStartRoutineOfResponse();
	/**
	 * This is the response side of DiagnosticStartRoutine, kept separate from the request role
	 * below.
	 */
	IDiagnosticStartRoutine getValidDiagnosticStartRoutineOfResponse();
	boolean isDiagnosticStartRoutineOfResponseValid();
	public boolean isDiagnosticStartRoutineOfResponseOptional();
	public void setDiagnosticStartRoutineOfResponse(IDiagnosticStartRoutine value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticStartRoutineOfRequest</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * This role refers to the request of DiagnosticStartRoutine. If the request of the 
	 * DiagnosticStartRoutine is sliced into different parameters, the different 
	 * parameters have the role diagnosticStartRoutineOfRequest.
	 * @return Optional value for the reference "diagnosticStartRoutineOfRequest".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticStartRoutineOfRequestValid()}, 
	 * 	{@link #getValidDiagnosticStartRoutineOfRequest()}, 
	 * 	 {@link #isDiagnosticStartRoutineOfRequestOptional()}
	 */
	public IDiagnosticStartRoutine getDiagnosticStartRoutineOfRequest();
	/**
	 * This is the request side of DiagnosticStartRoutine.
	 */
	IDiagnosticStartRoutine getValidDiagnosticStartRoutineOfRequest();
	boolean isDiagnosticStartRoutineOfRequestValid();
	public boolean isDiagnosticStartRoutineOfRequestOptional();
	public void setDiagnosticStartRoutineOfRequest(IDiagnosticStartRoutine value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticStopRoutineOfRequest</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * This role refers to the request of DiagnosticStopRoutine. If the request of the 
	 * DiagnosticStartRoutine is sliced into different parameters, the different 
	 * parameters have the role diagnosticStopRoutineOfRequest.
	 * @return Optional value for the reference "diagnosticStopRoutineOfRequest".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticStopRoutineOfRequestValid()}, 
	 * 	{@link #getValidDiagnosticStopRoutineOfRequest()}, 
	 * 	 {@link #isDiagnosticStopRoutineOfRequestOptional()}
	 */
	public IDiagnosticStopRoutine getDiagnosticStopRoutineOfRequest();
	/**
	 * This is the request side of DiagnosticStopRoutine.
	 */
	IDiagnosticStopRoutine getValidDiagnosticStopRoutineOfRequest();
	boolean isDiagnosticStopRoutineOfRequestValid();
	public boolean isDiagnosticStopRoutineOfRequestOptional();
	public void setDiagnosticStopRoutineOfRequest(IDiagnosticStopRoutine value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diageosticStopRoutineOfResponse</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * This role refers to the response of DiagnosticStopRoutine. If the response of the 
	 * DiagnosticStartRoutine is sliced into different parameters, the different 
	 * parameters have the role diagnosticStopRoutineOfResponse.
	 * @return Optional value for the reference "diageosticStopRoutineOfResponse".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticStopRoutineOfResponseValid()}, 
	 * 	{@link #getValidDiagnosticStopRoutineOfResponse()}, 
	 * 	 {@link #isDiagnosticStopRoutineOfResponseOptional()}
	 */
	public IDiagnosticStopRoutine getDiagnosticStopRoutineOfResponse();
	/**
	 * This is the response side of DiagnosticStopRoutine.
	 */
	IDiagnosticStopRoutine getValidDiagnosticStopRoutineOfResponse();
	boolean isDiagnosticStopRoutineOfResponseValid();
	public boolean isDiagnosticStopRoutineOfResponseOptional();
	public void setDiagnosticStopRoutineOfResponse(IDiagnosticStopRoutine value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.supportInfo</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * Refers to the support information byte. This byte refers to the parameter bits defined in
	 * DiagnosticExtract::DiagnosticResponseOnEvent. The parameter bits define which optional 
	 * parameters are supported. If the concerned parameter has the role supportInfo it can be excluded by the supportInfoByte.
	 * @return Optional value for the reference "supportInfo".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isSupportInfoValid()}, {@link #getValidSupportInfo()}, 
	 * 	 {@link #isSupportInfoOptional()}
	 */
	public IDiagnosticParameterSupportInfo getSupportInfo();
	/**
	 * The support info names one bit of the support info byte of the owning DID or PID. Through it
	 * the parameter can be excluded when that bit marks it unsupported.
	 * IDiagnosticParameterSupportInfo.getDiagnosticParameter links back.
	 */
	IDiagnosticParameterSupportInfo getValidSupportInfo();
	boolean isSupportInfoValid();
	public boolean isSupportInfoOptional();
	public void setSupportInfo(IDiagnosticParameterSupportInfo value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticInfoType</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * Refers to the InfoType. If an infoType is applied to the FID (FunctionalIdentifier) 
	 * then all concerning parameters are assigned by the role diagnosticInfoType. The 
	 * parameter with the role diagnosticInfoType is the first byte of the PID (ParameterIdentifier).
	 * @return Optional value for the reference "diagnosticInfoType".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticInfoTypeValid()}, {@link #getValidDiagnosticInfoType()}, 
	 * 	 {@link #isDiagnosticInfoTypeOptional()}
	 */
	public IDiagnosticInfoType getDiagnosticInfoType();
	/**
	 * Per the description, parameters with this role form the first byte of the PID.
	 * IDiagnosticInfoType.getDataElements lists them from the info type side.
	 */
	IDiagnosticInfoType getValidDiagnosticInfoType();
	boolean isDiagnosticInfoTypeValid();
	public boolean isDiagnosticInfoTypeOptional();
	public void setDiagnosticInfoType(IDiagnosticInfoType value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticParameterIdentifier</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * If a parameterIdentfier is configured and it only has a length of 1 byte then this role is 
	 * used to express that the concerned parameter isn&#39;t a parameter of the message body 
	 * (e.g. Routine requests are represented with the byte position 0. As long as no data elements 
	 * are defined at this byte position there is no other data available for this byte).
	 * @return Optional value for the reference "diagnosticParameterIdentifier".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticParameterIdentifierValid()}, 
	 * 	{@link #getValidDiagnosticParameterIdentifier()}, 
	 * 	 {@link #isDiagnosticParameterIdentifierOptional()}
	 */
	public IDiagnosticParameterIdentifier getDiagnosticParameterIdentifier();
	/**
	 * This is used with one-byte parameter identifiers to mark a parameter that is not part of the
	 * message body. IDiagnosticParameterIdentifier.getDataElements holds the link from the PID
	 * side.
	 */
	IDiagnosticParameterIdentifier getValidDiagnosticParameterIdentifier();
	boolean isDiagnosticParameterIdentifierValid();
	public boolean isDiagnosticParameterIdentifierOptional();
	public void setDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticRequestRoutineResultsOfRequest</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * This role refers to the request of DiagnosticRequestRoutineResults. If the request 
	 * of the DiagnosticRequestRoutineResults is sliced into different parameters, the 
	 * different parameters have the role diagnosticRequestRoutineResultsOfRequest.
	 * @return Optional value for the reference "diagnosticRequestRoutineResultsOfRequest".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticRequestRoutineResultsOfRequestValid()}, 
	 * 	{@link #getValidDiagnosticRequestRoutineResultsOfRequest()}, 
	 * 	 {@link #isDiagnosticRequestRoutineResultsOfRequestOptional()}
	 */
	public IDiagnosticRequestRoutineResults getDiagnosticRequestRoutineResultsOfRequest();
	/**
	 * This is the request side of RequestRoutineResults.
	 * IDiagnosticRequestRoutineResults.getRequests gives the same link from the subfunction side.
	 */
	IDiagnosticRequestRoutineResults getValidDiagnosticRequestRoutineResultsOfRequest();
	boolean isDiagnosticRequestRoutineResultsOfRequestValid();
	public boolean isDiagnosticRequestRoutineResultsOfRequestOptional();
	public void setDiagnosticRequestRoutineResultsOfRequest(IDiagnosticRequestRoutineResults value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.ident</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * The role ident is used if the concerning parameter represents the identifier root 
	 * of parameters. This webstyle hierarchy stays alive until the last location of the parameter is reached.
	 * @return Optional value for the reference "ident".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isIdentValid()}, {@link #getValidIdent()}, 
	 * 	 {@link #isIdentOptional()}
	 */
	public IDiagnosticParameterIdent getIdent();
	/**
	 * The ident is the root of this parameter's identifier hierarchy.
	 * IDiagnosticParameterIdent.getDiagnosticParameter links back, and its getSubElements reaches
	 * the elements below.
	 */
	IDiagnosticParameterIdent getValidIdent();
	boolean isIdentValid();
	public boolean isIdentOptional();
	public void setIdent(IDiagnosticParameterIdent value) throws TresosDBException;

	/**
	 * This role refers to the response (positive and negative) of DiagnosticRequestRoutineResults.
	 * If the response of the DiagnosticRequestRoutineResults is sliced into different parameters,
	 * the different parameters have the role diagnosticRequestRoutineResults.<br>
	 * <br>
	 * ARXML
	 * <table border="1">
	 * <tr>
	 * <th>M2</th>
	 * <th>Element</th>
	 * <th>Description</th>
	 * </tr>
	 * <tr>
	 * <td rowspan="2">AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter</td>
	 * <td rowspan="2">{@link #getDiagnosticRequestRoutineResults()},
	 * {@link #setDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults)},
	 * {@link #isDiagnosticRequestRoutineResultsValid()},
	 * {@link #isDiagnosticRequestRoutineResultsOptional()}</td>
	 * <td>The role diagnosticRequestRoutineResults refers to the response of 
	 * DiagnosticRequestRoutineResults. If the response of the DiagnosticRequestRoutineResults 
	 * is sliced into different parameters, the different parameters have the role 
	 * diagnosticRequestRoutineResults.</td>
	 * </tr>
	 * </table>
	 */
	@Deprecated
	public IDiagnosticRequestRoutineResults getDiagnosticRequestRoutineResults();
	/**
	 * Deprecated together with the whole diagnosticRequestRoutineResults role. The response link
	 * it describes also has the non-deprecated OfResponse accessors above.
	 */
	@Deprecated
	boolean isDiagnosticRequestRoutineResultsValid();
	/**
	 * @return True if the reference is allowed to be empty
	 */
	@Deprecated
	public boolean isDiagnosticRequestRoutineResultsOptional();
	/**
	 * Sets the reference.
	 * <b>Note that the back-reference must already been set on the referenced object before calling this method.</b><br>
	 * @param value Required reference for ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameter.diagnosticRequestRoutineResults<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if the reference cannot be empty, throw an exception with this type
	 * @throws other exceptions as defined for the particular implementation (e.g. TresosDBRuntimeException). 
	 */
	@Deprecated
	public void setDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults value) throws TresosDBException;
}

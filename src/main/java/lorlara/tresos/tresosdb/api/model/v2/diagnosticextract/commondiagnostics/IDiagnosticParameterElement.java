package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * DiagnosticParameterElement is a partition of a dataElement. It can be based on 
 * a simplified rule (e.g. the sub parameter position and the length) or on a non 
 * simplified rule (e.g. with an identifier bit which defines which sub parameters 
 * have to follow). A DiagnosticParameterElement can be enriched with an identifier 
 * and/or a subElement(s). This composition leads to parameterSystems in which 
 * parameters can be identified or in which several parameters interact with each other.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterElement</td>
 * <td>{@link IDiagnosticParameterElement}</td>
 * <td>DiagnosticParameterElement is a partition of a dataElement. It can be based on 
 * a simplified rule (e.g. the sub parameter position and the length) or on a non 
 * simplified rule (e.g. with an identifier bit which defines which sub parameters 
 * have to follow) A DiagnosticParameterElement can be enriched with an identifier 
 * and/ or a subElement(s). This composition leads to parameterSystems in which 
 * parameters can be identified or in which several parameters interact with each other.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticParameterElement extends IEntity, IIdentifiable
{
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterElement.arraySize</b><br>
	 * The arraySize defines the size of the array. If the arraySize value is equal 
	 * to 0 then it isn&#39;t used. Otherwise its value has the unit bit (0 is the 
	 * most significant bit (MSB) of a byte).
	 * @return Required value for the direct attribute "arraySize".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isArraySizeValid()}, {@link #getValidArraySize()}
	 */
	public long getArraySize();
	/**
	 * Here 0 is a real value meaning the array size is unused, so unset shows only through this
	 * flag.
	 */
	boolean isArraySizeValid();
	long getValidArraySize() throws TresosDBException;
	/**
	 * The unit is bits per the description. A value of 16 describes two bytes, and 0 switches the
	 * array size off.
	 */
	public void setArraySize(long value) throws TresosDBException;
	/**
	 * Sets the attribute to invalid.
	 * @throws TresosDBPIMLogicalRequiredFieldException if the field is required
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException).
	 */
	public void setArraySizeInvalid() throws TresosDBException;
	/**
	 * @return True if the attribute is allowed to be empty
	 */
	public boolean isArraySizeOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterElement.bitOffset</b><br>
	 * The attribute bitOffset describes the offset position of the dataElement within 
	 * the parent parameter.<br>The value 0 defines the most-significant (left) bit 
	 * within the byte.
	 * @return Required value for the direct attribute "bitOffset".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isBitOffsetValid()}, {@link #getValidBitOffset()}
	 */
	public long getBitOffset();
	/**
	 * The offset is relative to the parent parameter, not to the whole message.
	 */
	boolean isBitOffsetValid();
	long getValidBitOffset() throws TresosDBException;
	/**
	 * 0 is the most significant bit, so offset 2 selects mask 0x20 and offset 7 selects 0x01.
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
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterElement.parameterSize</b><br>
	 * The unit of the parameterSize is byte.
	 * @return Required value for the direct attribute "parameterSize".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isParameterSizeValid()}, {@link #getValidParameterSize()}
	 */
	public long getParameterSize();
	boolean isParameterSizeValid();
	long getValidParameterSize() throws TresosDBException;
	/**
	 * This is in bytes, unlike bitOffset and arraySize, which are in bits. A parameterSize of 1
	 * covers bit offsets 0 to 7.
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
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterElement.subElement</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * The role subElement is used if the concerning parameter itself disposes on 
	 * sub elements. This recursion enables to use subparameter recursivly.
	 * @return Optional value for the reference "subElement".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isSubElementOptional()}
	 */
	public Map<String, ? extends IDiagnosticParameterElement> getSubElements();
	/**
	 * The map from getSubElements is typed with ? extends, so it takes no new entries and adding
	 * must go through here. Sub-elements are parameter elements themselves, so nesting has no
	 * fixed depth. The signature does not stop an element from being added under itself, so a
	 * recursive walk needs a stop condition.
	 */
	public void addSubElement(IDiagnosticParameterElement element) throws TresosDBException;
	public void removeSubElement(IDiagnosticParameterElement element) throws TresosDBException;
	public boolean isSubElementOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterElement.dataElement</b><br>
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
	 * IDiagnosticDataElement.getDiagnosticParameterElement gives the element side of this link,
	 * and each side has its own setter.
	 */
	IDiagnosticDataElement getValidDataElement();
	boolean isDataElementValid();
	public boolean isDataElementOptional();
	public void setDataElement(IDiagnosticDataElement value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterElement.diagnosticParameterIdent</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * The role diagnosticParameterIdent uses the concerning sub-DiagnosticParameterElement 
	 * as an identifier for the webstyle hierarchy.
	 * @return Optional value for the reference "diagnosticParameterIdent".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticParameterIdentValid()}, 
	 * 	{@link #getValidDiagnosticParameterIdent()}, 
	 * 	 {@link #isDiagnosticParameterIdentOptional()}
	 */
	public IDiagnosticParameterIdent getDiagnosticParameterIdent();
	/**
	 * The ident uses this element as an identifier in its hierarchy.
	 * IDiagnosticParameterIdent.getSubElements lists elements from the ident side.
	 */
	IDiagnosticParameterIdent getValidDiagnosticParameterIdent();
	boolean isDiagnosticParameterIdentValid();
	public boolean isDiagnosticParameterIdentOptional();
	public void setDiagnosticParameterIdent(IDiagnosticParameterIdent value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterElement.diagnosticParameterElement</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * A DiagnosticParameterElement cannot exist if it benefits from its mother 
	 * DiagnosticParameterElement. It is only needed if an additional element changes 
	 * the structure of the concerned element in relation to the byteOffset.
	 * @return Optional value for the reference "diagnosticParameterElement".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticParameterElementValid()}, 
	 * 	{@link #getValidDiagnosticParameterElement()}, 
	 * 	 {@link #isDiagnosticParameterElementOptional()}
	 */
	public IDiagnosticParameterElement getDiagnosticParameterElement();
	/**
	 * This links to another element of the same type. Per the description, it is only needed when
	 * that element changes this one's structure relative to the byte offset.
	 */
	IDiagnosticParameterElement getValidDiagnosticParameterElement();
	boolean isDiagnosticParameterElementValid();
	public boolean isDiagnosticParameterElementOptional();
	public void setDiagnosticParameterElement(IDiagnosticParameterElement value) throws TresosDBException;
}

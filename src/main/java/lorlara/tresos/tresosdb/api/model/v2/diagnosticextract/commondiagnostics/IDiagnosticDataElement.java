package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * A data element is a single unit of data which is represented within the DiagnosticExtract.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataElement</td>
 * <td>{@link IDiagnosticDataElement}</td>
 * <td>A data element is a single unit of data which is represented within the
 * DiagnosticExtract. A data element can contain either scalar data or a structure of
 * data.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticDataElement extends IEntity, IIdentifiable
{
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataElement.arraySizeSemantics</b><br>
	 * The arraySizeSemantics defines how the arraySize is to be interpreted. This includes the case 
	 * of fixed array size, the case of a variable array size as well as the case of a dynamic array 
	 * size. If the arraySize isn&#39;t used (i.e. equal to null) then the arraySizeSemantics 
	 * is irrelevant.
	 * @return Required value for the direct attribute "arraySizeSemantics".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isArraySizeSemanticsValid()}, 
	 * 	{@link #getValidArraySizeSemantics()}
	 */
	public ArraySizeSemanticsEnum getArraySizeSemantics();
	/**
	 * Check this before trusting getArraySizeSemantics. The semantics are irrelevant when no array
	 * size is used, so an invalid value here does not by itself mean broken data.
	 */
	boolean isArraySizeSemanticsValid();
	ArraySizeSemanticsEnum getValidArraySizeSemantics() throws TresosDBException;
	public void setArraySizeSemantics(ArraySizeSemanticsEnum value) throws TresosDBException;
	/**
	 * Sets the attribute to invalid.
	 * @throws TresosDBPIMLogicalRequiredFieldException if the field is required
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException).
	 */
	public void setArraySizeSemanticsInvalid() throws TresosDBException;
	/**
	 * @return True if the attribute is allowed to be empty
	 */
	public boolean isArraySizeSemanticsOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataElement.maxNumberOfElements</b><br>
	 * The attribute maxNumberOfElements defines the number of elements of the array.<br>
	 * The value 0 means that the size of the array is not restricted.
	 * @return Required value for the direct attribute "maxNumberOfElements".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isMaxNumberOfElementsValid()}, 
	 * 	{@link #getValidMaxNumberOfElements()}
	 */
	public long getMaxNumberOfElements();
	/**
	 * Here 0 is a real value meaning unrestricted, not an unset marker. Unset is reported only
	 * through this flag.
	 */
	boolean isMaxNumberOfElementsValid();
	long getValidMaxNumberOfElements() throws TresosDBException;
	/**
	 * A limit check must first test for a value above 0. For example, 4 allows at most four
	 * elements, while 0 allows any number.
	 */
	public void setMaxNumberOfElements(long value) throws TresosDBException;
	/**
	 * Sets the attribute to invalid.
	 * @throws TresosDBPIMLogicalRequiredFieldException if the field is required
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException).
	 */
	public void setMaxNumberOfElementsInvalid() throws TresosDBException;
	/**
	 * @return True if the attribute is allowed to be empty
	 */
	public boolean isMaxNumberOfElementsOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataElement.scalingInfoSize</b><br>
	 * The attribute scalingInfoSize describes the size of the scaling information in bit.<br>
	 * arraySize equal to 0 means that the arraySize isn&#39;t used yet.
	 * @return Required value for the direct attribute "scalingInfoSize".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid, throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 * @see {@link #isScalingInfoSizeValid()}, {@link #getValidScalingInfoSize()}
	 */
	public long getScalingInfoSize();
	/**
	 * Size is in bits: 8 means one byte of scaling information and 16 means two.
	 */
	boolean isScalingInfoSizeValid();
	long getValidScalingInfoSize() throws TresosDBException;
	public void setScalingInfoSize(long value) throws TresosDBException;
	/**
	 * Sets the attribute to invalid.
	 * @throws TresosDBPIMLogicalRequiredFieldException if the field is required
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException).
	 */
	public void setScalingInfoSizeInvalid() throws TresosDBException;
	/**
	 * @return True if the attribute is allowed to be empty
	 */
	public boolean isScalingInfoSizeOptional();
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataElement.swDataDefProps</b><br>
	 * Role.aggregated=true, Role.isOrdered=false<br>
	 * The role swDataDefProps is used to refer to a SwDataDef that represents the data that is 
	 * described by the DiagnosticDataElement that describes the internal value of a certain data 
	 * item.
	 * @return Optional value for the reference "swDataDefProps".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isSwDataDefPropsValid()}, {@link #getValidSwDataDefProps()}, 
	 * 	 {@link #isSwDataDefPropsOptional()}
	 */
	public ISwDataDefProps getSwDataDefProps();
	/**
	 * Like the other getValid methods for references, this declares no checked exception, unlike
	 * the primitive attributes above. A failure here can only surface unchecked.
	 */
	ISwDataDefProps getValidSwDataDefProps();
	boolean isSwDataDefPropsValid();
	public boolean isSwDataDefPropsOptional();
	/**
	 * The role is aggregated, so the props passed in are contained by this element rather than
	 * shared with others.
	 */
	public void setSwDataDefProps(ISwDataDefProps value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataElement.diagnosticParameter</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * The role diagnosticParameter used to refer to a diagnostic parameter.
	 * @return Optional value for the reference "diagnosticParameter".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticParameterValid()}, {@link #getValidDiagnosticParameter()}, 
	 * 	 {@link #isDiagnosticParameterOptional()}
	 */
	public IDiagnosticParameter getDiagnosticParameter();
	/**
	 * The opposite direction is IDiagnosticParameter.getDataElement. Each side has its own setter,
	 * so changing one link leaves the other as it was in this interface.
	 */
	IDiagnosticParameter getValidDiagnosticParameter();
	boolean isDiagnosticParameterValid();
	public boolean isDiagnosticParameterOptional();
	public void setDiagnosticParameter(IDiagnosticParameter value) throws TresosDBException;
	/**
	 * <b>ARXML: AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDataElement.diagnosticParameterElement</b><br>
	 * Role.aggregated=false, Role.isOrdered=false<br>
	 * The role diagnosticParameterElement used to refer to a diagnostic parameter element.
	 * @return Optional value for the reference "diagnosticParameterElement".<br>
	 * @throws TresosDBPIMLogicalRequiredFieldException if this value is invalid and is not optional, 
	 * 	throw an exception
	 * @throws other exceptions as defined for the particular implementation
	 *   (e.g. TresosDBRuntimeException). 
	 *   @see {@link #isDiagnosticParameterElementValid()}, {@link #getValidDiagnosticParameterElement()}, 
	 * 	 {@link #isDiagnosticParameterElementOptional()}
	 */
	public IDiagnosticParameterElement getDiagnosticParameterElement();
	/**
	 * IDiagnosticParameterElement.getDataElement is the link in the other direction, with its own
	 * setter.
	 */
	IDiagnosticParameterElement getValidDiagnosticParameterElement();
	boolean isDiagnosticParameterElementValid();
	public boolean isDiagnosticParameterElementOptional();
	public void setDiagnosticParameterElement(IDiagnosticParameterElement value) throws TresosDBException;
}

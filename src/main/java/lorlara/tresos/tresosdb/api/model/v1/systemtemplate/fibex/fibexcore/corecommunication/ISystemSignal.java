package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;

public interface ISystemSignal extends IEntity, IAbstractSignal {

	/**This attribute determines the size of the signal in bits. This attribute needs
	* not be defined, in which case the length is defined opaquely or by way of the
	* datatype.
	*/
	long getLength();
	/**
	 * This length counts bits, while INmPdu counts bytes. When it is invalid, the size comes from
	 * the data type or is opaque.
	 */
	public boolean isLengthValid();
	public void setLength(long value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void setLengthInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isLengthOptional();

	/**Data type to be used to represent this signal. The MSEL-ASAM compliant name
	* is foreseen to use coded signals in a manner which is consistent between
	* ECUs.
	* 
	* If the dataType is not specified, the default data type is inherited from a
	* SWC Template.
	*
	*/
	IPrimitiveType getDataType();
	/**
	 * An unset data type or init value is inherited from a SWC Template, so invalid here does not
	 * mean no value when used.
	 */
	public boolean isDataTypeValid();
	public boolean isDataTypeOptional();
	public void setDataType(IPrimitiveType value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	/**The initial value for signals defined with respect to a certain data type.
	* 
	* If the initValue is not specified, the default value is inherited from a SWC
	* Template.
	*
	*/
	IValueSpecification getInitValue();
	public boolean isInitValueValid();
	public boolean isInitValueOptional();
	public void setInitValue(IValueSpecification value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

}

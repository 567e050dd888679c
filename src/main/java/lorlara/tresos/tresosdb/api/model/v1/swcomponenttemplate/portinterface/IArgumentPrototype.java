package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;

/**
* ArgumentPrototype is a prototype of an argument of an operation which is to be invoked by an CS server.
*/
public interface IArgumentPrototype extends IEntity, IIdentifiable {

	/**
     * Direction of the argument: in (input), out (output), inout (input and output)
     */
	DirectionKind getDirection();
	boolean isDirectionValid();
	boolean isDirectionOptional();
	/**
	 * DirectionKind.fromStringValue maps the strings IN, OUT and INOUT to these values.
	 */
	void setDirection(DirectionKind value) throws TresosDBException;
	/**
	 * Unlike the reference setters, direction has a dedicated call that marks it unset.
	 */
	void setDirectionInvalid() throws TresosDBException;

	/**
     * Describes additional/ borrowed meta data required by the ASAM MCD-2 MC standard.
     */
	ISwDataDefProps getSwDataDefProps();
	boolean isSwDataDefPropsValid();
	boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps value) throws TresosDBException;

	/**
     * The datatype of the argument.
     */
	IDatatype getType();
	boolean isTypeValid();
	boolean isTypeOptional();
    void setType(IDatatype value) throws TresosDBException;

	/**
     * Reference to the operation which needs the argument.
     */
	IOperationPrototype getOperationPrototype();
	/**
	 * This is the back reference to the operation that owns the argument, matching
	 * IOperationPrototype.getArguments from the operation side.
	 */
	boolean isOperationPrototypeValid();
	boolean isOperationPrototypeOptional();
    void setOperationPrototype(IOperationPrototype value) throws TresosDBException;

}

package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This meta-class allows to reference ValueArguments that are used to modify/adapt the computation method. This allows to define the way how this functionality has to be used/applied for a concrete case. This is especially relevant if a VariableDataPrototype can have many different values. This concept supports block switching in which a set of model-data is exchanged and the actual block to use is determined during runtime. In contrast, if the ValueArgument would be given directly the overall CompuMethod would be bound to one of these parameters and this way the CompuMethod for the runtime data access is statically fixed.
 */
public interface ISwDataDependency extends IEntity {

	/**
	* Gets the value of the SW-DATA-DEPENDENCY-ARGS eInfo, this is an aggregation.
	*/
	ISwDataDependencyArgs getSwDataDependencyArgs();

	/**
	* Returns the value of the SW-DATA-DEPENDENCY-ARGS property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwDataDependencyArgs getValidSwDataDependencyArgs();

	/**
	* Does the SW-DATA-DEPENDENCY-ARGS eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwDataDependencyArgsValid();

	/**
	 * Whether SW-DATA-DEPENDENCY-ARGS may be absent. As an aggregation, it has no ...Invalid
	 * setter; test presence with isSwDataDependencyArgsValid.
	 */
	boolean isSwDataDependencyArgsOptional();

	/**
	* Sets the value of the eInfo SW-DATA-DEPENDENCY-ARGS. This is an aggregation.
	*/
	void setSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException;

	/**
	* Gets the value of the SW-DATA-DEF-PROPS eInfo, this is an aggregation.
	*/
	ISwDataDefProps getSwDataDefProps();

	/**
	* Returns the value of the SW-DATA-DEF-PROPS property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwDataDefProps getValidSwDataDefProps();

	/**
	* Does the SW-DATA-DEF-PROPS eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwDataDefPropsValid();

	/**
	 * ISwDataDefProps aggregates SW-DATA-DEPENDENCY, and this type aggregates SW-DATA-DEF-PROPS
	 * back, so the two types nest without bound. A recursive walk over both getters needs a stop
	 * condition, such as the ...Valid checks.
	 */
	boolean isSwDataDefPropsOptional();

	/**
	* Sets the value of the eInfo SW-DATA-DEF-PROPS. This is an aggregation.
	*/
	void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;
}

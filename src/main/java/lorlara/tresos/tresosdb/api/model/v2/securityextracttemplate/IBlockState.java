package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Holds a single IdsmInstance reference. IIdsmInstance keeps block states in its own String-keyed
 * map, so linking may need updates on both sides.
 */
public interface IBlockState extends IEntity,
		IIdentifiable {

	/**
	 * RefType: IdsmInstance
	 * Refers to the IdsmInstance that is configured to not process security events from this block.
	 * 
	 */
	IIdsmInstance getIdsmInstance();

	/**
	 * RefType: IdsmInstance
	 * Refers to the IdsmInstance that is configured to not process security events from this block.
	 * 
	 */
	IIdsmInstance getValidIdsmInstance();

	/**
	 * RefType: IdsmInstance
	 * Refers to the IdsmInstance that is configured to not process security events from this block.
	 * 
	 */
	boolean isIdsmInstanceValid();

	/**
	 * is idsmInstance optional
	 */
	boolean isIdsmInstanceOptional();

	/**
	 * RefType: IdsmInstance
	 * Refers to the IdsmInstance that is configured to not process security events from this block.
	 * 
	 */
	void setIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException;

}

package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBswInterruptEntity extends IEntity, IBswModuleEntity {

	/**
	 * Specifies whether this BswInterruptEntity belongs to Category 1 or 2
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public BswInterruptCategory getInterruptCategory();
	
	/**
	 * The category is 0..1 and limited to the BswInterruptCategory values.
	 * setInterruptCategoryInvalid marks it unset.
	 */
	public boolean isInterruptCategoryValid();
	
	public void setInterruptCategory(BswInterruptCategory value) throws TresosDBException;

	public void setInterruptCategoryInvalid() throws TresosDBException;

	public boolean isInterruptCategoryOptional();

	/**
	 * Attribute that names the interrupt source.
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public String getInterruptSource();
	
	/**
	 * The interrupt source is a free string, also 0..1, and has its own validity flag.
	 */
	public boolean isInterruptSourceValid();
	
	public void setInterruptSource(String value) throws TresosDBException;

	public void setInterruptSourceInvalid() throws TresosDBException;

	public boolean isInterruptSourceOptional();
}

package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This class represents the ability to define an interrupt based entity triggered by an interrupt.
 */
public interface IBswInterruptEntity extends IEntity, IBswModuleEntity {

	// ------------------------------------------------------------------

	// == InterruptCategory ==

	/**
	 * The category this interrupt service routine belongs to.
	 */
	public BswInterruptCategory getInterruptCategory();

	public boolean isInterruptCategoryValid();

	/**
	 * This is declared to throw TresosDBException, unlike getInterruptCategory. Call
	 * isInterruptCategoryValid first to avoid it.
	 */
	public BswInterruptCategory getValidInterruptCategory() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setInterruptCategory(BswInterruptCategory value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setInterruptCategoryInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isInterruptCategoryOptional();

	// ------------------------------------------------------------------

	// == InterruptSource ==

	/**
	 * Denotes the source of the interrupt (e.g. "Timer 1 Interrupt").
	 */
	public String getInterruptSource();

	public boolean isInterruptSourceValid();

	/**
	 * The source is free text, as in the example above. This checked form is declared to throw
	 * TresosDBException, while getInterruptSource declares none.
	 */
	public String getValidInterruptSource() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setInterruptSource(java.lang.String value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setInterruptSourceInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isInterruptSourceOptional();

	// ------------------------------------------------------------------

}

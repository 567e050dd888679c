package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;

/**
 * <p>
 * An BswOperationInvokedEvent is characterized by a collection of EntryS.<br>
 * If the AtpSource represents a ClientServerEntry, is executed whenever the operation referenced by  this ClientServerEntry is invoked.
 */
public interface IBswOperationInvokedEvent extends IEntity, IBswEvent {

	/**
	 * The specific ClientServerEntry of the AtpSource.<br>
	 * 
	 * @return
	 */
	IBswModuleClientServerEntry getEntry() ;

	/**
	 * Same as getEntry(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswModuleClientServerEntry.
	 * 
	 * @return <code>IBswModuleClientServerEntry</code> object or <code>null</code> if no value is available<br>
	 */
	IBswModuleClientServerEntry getValidEntry() ;

	/**
	 * Check if entry is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidEntry() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswModuleClientServerEntry.
	 * 
	 * @return <code>true</code> if entry has a valid value
	 */
	boolean isEntryValid() ;

	/**
	 * Check if entry property is optional
	 * 
	 * @return <code>true</code> if entry is optional
	 */
	boolean isEntryOptional() ;

	/**
	 * *
	 * 
	 * @param entry
	 *            The specific ClientServerEntry of the AtpSource.<br>
	 */
	void setEntry(IBswModuleClientServerEntry entry)  throws TresosDBException;

}

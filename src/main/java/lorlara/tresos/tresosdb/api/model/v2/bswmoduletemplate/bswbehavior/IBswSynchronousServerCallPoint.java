package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;

/**
 * <p>
 * BswSynchronousServerCallPoint is used when the RequiredServerAccessPoint is called synchronously, with the guarantee  that the call will be finished before the invoking entity continues its execution
 */
public interface IBswSynchronousServerCallPoint extends IEntity, IBswModuleCallPoint {

	/**
	 * Returns a single called entry, narrowed to IBswModuleClientServerEntry. By contrast,
	 * IBswModuleEntity.getCalledEntrys() is a set of IBswModuleEntry. This getter returns null if
	 * nothing is stored. getValidCalledEntry() falls back to referenced model elements and throws
	 * WrongTypeException when the reference is not an IBswModuleClientServerEntry.
	 */
	IBswModuleClientServerEntry getCalledEntry() ;

	/**
	 * Same as getCalledEntry(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswModuleClientServerEntry.
	 * 
	 * @return <code>IBswModuleClientServerEntry</code> object or <code>null</code> if no value is available<br>
	 */
	IBswModuleClientServerEntry getValidCalledEntry() ;

	/**
	 * Check if calledEntry is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidCalledEntry() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswModuleClientServerEntry.
	 * 
	 * @return <code>true</code> if calledEntry has a valid value
	 */
	boolean isCalledEntryValid() ;

	/**
	 * Check if calledEntry property is optional
	 * 
	 * @return <code>true</code> if calledEntry is optional
	 */
	boolean isCalledEntryOptional() ;

	/**
	 * Replaces the called entry and may throw TresosDBException. Only client server entries fit
	 * the parameter type. Pass null only where isCalledEntryOptional() returns true.
	 */
	void setCalledEntry(IBswModuleClientServerEntry calledEntry)  throws TresosDBException;

	/**
	 * If the call is executed within an exclusive area of which the AtpObject, the  ExclusiveAreas indicate the nested        order of the exclusive areas that are held while invoking this server call.
	 * 
	 * @return
	 */
	IExclusiveAreaNestingOrder getCalledFromWithinExclusiveArea() ;

	/**
	 * Same as getCalledFromWithinExclusiveArea(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IExclusiveAreaNestingOrder.
	 * 
	 * @return <code>IExclusiveAreaNestingOrder</code> object or <code>null</code> if no value is available<br>
	 */
	IExclusiveAreaNestingOrder getValidCalledFromWithinExclusiveArea() ;

	/**
	 * Check if calledFromWithinExclusiveArea is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidCalledFromWithinExclusiveArea() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IExclusiveAreaNestingOrder.
	 * 
	 * @return <code>true</code> if calledFromWithinExclusiveArea has a valid value
	 */
	boolean isCalledFromWithinExclusiveAreaValid() ;

	/**
	 * Check if calledFromWithinExclusiveArea property is optional
	 * 
	 * @return <code>true</code> if calledFromWithinExclusiveArea is optional
	 */
	boolean isCalledFromWithinExclusiveAreaOptional() ;

	/**
	 * *
	 * 
	 * @param calledFromWithinExclusiveArea
	 *            If the call is executed within an exclusive area of which the AtpObject, the  ExclusiveAreas indicate the nested        order of the exclusive areas that are held while invoking this server call.
	 */
	void setCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea)  throws TresosDBException;

}

/*
 * Declares CAN global time domain properties as four lists of long data ids, one list for each
 * method prefix: Fup, Ofns, Ofs and Sync. Each list is read whole as a long array and changed one
 * value at a time through add and remove, and both of these may throw TresosDBException. The lists
 * have no validity flag or getValid variant, only a query saying whether they are optional.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;

public interface ICanGlobalTimeDomainProps extends IEntity, IAbstractGlobalTimeDomainProps {

	public long[] getFupDataIDLists();
	public void addFupDataIDList(long value) throws TresosDBException;
	public void removeFupDataIDList(long value) throws TresosDBException;
	public boolean isFupDataIDListOptional();

	public long[] getOfnsDataIDLists();
	public void addOfnsDataIDList(long value) throws TresosDBException;
	public void removeOfnsDataIDList(long value) throws TresosDBException;
	public boolean isOfnsDataIDListOptional();
	
	public long[] getOfsDataIDLists();
	public void addOfsDataIDList(long value) throws TresosDBException;
	public void removeOfsDataIDList(long value) throws TresosDBException;
	public boolean isOfsDataIDListOptional();
	
	public long[] getSyncDataIDLists();
	public void addSyncDataIDList(long value) throws TresosDBException;
	public void removeSyncDataIDList(long value) throws TresosDBException;
	public boolean isSyncDataIDListOptional();

}

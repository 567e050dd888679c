/*
 * Declares a network segment identification entity that holds a numeric segment id and a link to a
 * global time domain. The id uses the six-method validity pattern, while the link has no
 * setInvalid call.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface INetworkSegmentIdentification extends IEntity {

	public long getNetworkSegmentId();
	public boolean isNetworkSegmentIdValid();
	public long getValidNetworkSegmentId() throws TresosDBException;
	public void setNetworkSegmentId(long value) throws TresosDBException;
	public void setNetworkSegmentIdInvalid() throws TresosDBException;
	public boolean isNetworkSegmentIdOptional();
	
	public IGlobalTimeDomain getGlobalTimeDomain();
	public IGlobalTimeDomain getValidGlobalTimeDomain();
	public boolean isGlobalTimeDomainValid();
	public boolean isGlobalTimeDomainOptional();
	public void setGlobalTimeDomain(IGlobalTimeDomain value) throws TresosDBException;
}

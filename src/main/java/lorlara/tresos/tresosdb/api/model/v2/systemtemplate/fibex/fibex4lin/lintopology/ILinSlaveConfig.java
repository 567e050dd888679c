package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;

import java.util.Set;

/**
 * Declares its own NAD, id and protocol version accessors beside those of the linked ILinSlave;
 * these signatures do not tie the two sets of values together.
 */
public interface ILinSlaveConfig extends IEntity {

	/**
	 * An unset primitive still returns a number; check isConfiguredNadValid first. The same
	 * applies to every long getter below.
	 */
	public long getConfiguredNad() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isConfiguredNadValid();

	public long getValidConfiguredNad() throws TresosDBException;

	public void setConfiguredNad(long configuredNad) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setConfiguredNadInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isConfiguredNadOptional();

	/**
	 * Primitive long here, boxed Long on ILinSlave; copying a value from ILinSlave must handle a
	 * null result before unboxing.
	 */
	public long getFunctionId() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isFunctionIdValid();

	public long getValidFunctionId() throws TresosDBException;

	public void setFunctionId(long functionId) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setFunctionIdInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isFunctionIdOptional();

	public long getSupplierId() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isSupplierIdValid();

	public long getValidSupplierId() throws TresosDBException;

	public void setSupplierId(long supplierId) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setSupplierIdInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isSupplierIdOptional();

	public long getVariantId() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isVariantIdValid();

	public long getValidVariantId() throws TresosDBException;

	public void setVariantId(long variantId) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setVariantIdInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isVariantIdOptional();

	/**
	 * Same name as the accessor ILinSlave inherits from ILinCommunicationController, but declared
	 * separately here; the result may be null.
	 */
	public String getProtocolVersion() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isProtocolVersionValid();

	public String getValidProtocolVersion() throws TresosDBException;

	public void setProtocolVersion(String protocolVersion) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setProtocolVersionInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isProtocolVersionOptional();

	public long getInitialNad() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isInitialNadValid();

	public long getValidInitialNad() throws TresosDBException;

	public void setInitialNad(long initialNad) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setInitialNadInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isInitialNadOptional();

	public ILinSlave getLinSlaveEcu() ;
	public ILinSlave getValidLinSlaveEcu() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isLinSlaveEcuValid();

	/**
	 * true if nullable/optional
	 */
	public boolean isLinSlaveEcuOptional();

	public void setLinSlaveEcu(ILinSlave linSlaveEcu) throws TresosDBException;

	/**
	 * ILinMaster.getLinSlaves also lists ILinSlaveConfig entries; nothing in these signatures says
	 * that setLinMaster and addLinSlave update each other.
	 */
	public ILinMaster getLinMaster() ;
	public ILinMaster getValidLinMaster() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isLinMasterValid();

	/**
	 * true if nullable/optional
	 */
	public boolean isLinMasterOptional();

	public void setLinMaster(ILinMaster linMaster) throws TresosDBException;

	/**
	 * ILinSlaveConfigIdent links back through its own setLinSlaveConfig; in these signatures the
	 * two setters are independent.
	 */
	public ILinSlaveConfigIdent getIdent() ;
	public ILinSlaveConfigIdent getValidIdent() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isIdentValid();

	/**
	 * true if nullable/optional
	 */
	public boolean isIdentOptional();

	public void setIdent(ILinSlaveConfigIdent ident) throws TresosDBException;

	public ILinErrorResponse getLinErrorResponse() ;
	public ILinErrorResponse getValidLinErrorResponse() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isLinErrorResponseValid();

	/**
	 * true if nullable/optional
	 */
	public boolean isLinErrorResponseOptional();

	public void setLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException;

	/**
	 * Both collections are also declared on ILinCommunicationConnector; the wildcard sets cannot
	 * be added to, so use the add and remove methods.
	 */
	public Set<? extends ILinOrderedConfigurableFrame> getLinOrderedConfigurableFrames() ;

	public void addLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException;
	/**
	 * 
	 * @param linOrderedConfigurableFrame to delete
	 */
	public void removeLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isLinOrderedConfigurableFrameOptional();

	public Set<? extends ILinConfigurableFrame> getLinConfigurableFrames() ;

	public void addLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException;
	/**
	 * 
	 * @param linConfigurableFrame to delete
	 */
	public void removeLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isLinConfigurableFrameOptional();


}

/*
 * Mirrors ILinConfigurableFrame but replaces the message id with an index, and keeps the same
 * frame, connector and slave config references. The index follows the validity-tracked property
 * pattern, and the three references have get, getValid, is-valid, is-optional and set methods.
 * Connectors and slave configs keep these objects in sets that are separate from the plain
 * configurable frames.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;

public interface ILinOrderedConfigurableFrame extends IEntity {

	/**
	 * A primitive long, so unlike the Long message id of ILinConfigurableFrame it cannot be null;
	 * validity comes from isIndexValid.
	 */
	public long getIndex() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isIndexValid();

	public long getValidIndex() throws TresosDBException;

	public void setIndex(long index) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setIndexInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isIndexOptional();

	/**
	 * The reference getters here declare no TresosDBException, unlike getValidIndex.
	 */
	public ILinFrame getFrame() ;
	public ILinFrame getValidFrame() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isFrameValid();

	/**
	 * true if nullable/optional
	 */
	public boolean isFrameOptional();

	public void setFrame(ILinFrame frame) throws TresosDBException;

	public ILinCommunicationConnector getLinCommunicationConnector() ;
	public ILinCommunicationConnector getValidLinCommunicationConnector() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isLinCommunicationConnectorValid();

	/**
	 * true if nullable/optional
	 */
	public boolean isLinCommunicationConnectorOptional();

	public void setLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector) throws TresosDBException;

	public ILinSlaveConfig getLinSlaveConfig() ;
	public ILinSlaveConfig getValidLinSlaveConfig() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isLinSlaveConfigValid();

	/**
	 * true if nullable/optional
	 */
	public boolean isLinSlaveConfigOptional();

	public void setLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException;


}

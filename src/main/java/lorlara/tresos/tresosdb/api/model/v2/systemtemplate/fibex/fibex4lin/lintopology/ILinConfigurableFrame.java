/*
 * Links one LIN frame to a connector and a slave config, and carries a message id. The message id
 * follows the validity-tracked property pattern, while the frame, connector and slave config are
 * single references, each with get, getValid, is-valid, is-optional and set methods.
 * ILinCommunicationConnector and ILinSlaveConfig each hold sets of these objects, so a frame can
 * be reached from both ends.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;

public interface ILinConfigurableFrame extends IEntity {

	/**
	 * A boxed Long, unlike the primitive long fields elsewhere in this package, so this getter may
	 * return null.
	 */
	public Long getMessageId() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isMessageIdValid();

	public Long getValidMessageId() throws TresosDBException;

	public void setMessageId(Long messageId) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setMessageIdInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isMessageIdOptional();

	public ILinFrame getFrame() ;
	/**
	 * Unlike getValidMessageId, the reference getters declare no TresosDBException.
	 */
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

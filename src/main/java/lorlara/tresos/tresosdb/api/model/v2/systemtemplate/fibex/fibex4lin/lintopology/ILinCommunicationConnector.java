/*
 * Describes a LIN connector as a set of validity-tracked properties plus two frame collections.
 * Each scalar property has a raw getter, an is-valid check, a getValid variant that declares
 * TresosDBException, a setter, a setter that marks it invalid and an is-optional flag. Validity is
 * therefore kept apart from the value, which matters for primitive types such as long and boolean
 * that cannot be null. The frame collections are read as sets and changed through add and remove
 * calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

import java.util.Set;

public interface ILinCommunicationConnector extends IEntity, ICommunicationConnector {

	/**
	 * Returns a primitive long, which cannot signal absence, so read isInitialNadValid before
	 * trusting the value.
	 */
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

	public boolean getScheduleChangeNextTimeBase() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isScheduleChangeNextTimeBaseValid();

	public boolean getValidScheduleChangeNextTimeBase() throws TresosDBException;

	public void setScheduleChangeNextTimeBase(boolean scheduleChangeNextTimeBase) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setScheduleChangeNextTimeBaseInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isScheduleChangeNextTimeBaseOptional();

	/**
	 * The wildcard element type means nothing but null can be added to the returned set, so
	 * membership is changed through addLinConfigurableFrame and removeLinConfigurableFrame.
	 */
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

	/**
	 * Ordered frames are a separate collection from the plain configurable frames, with their own
	 * add, remove and optional flag.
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


}

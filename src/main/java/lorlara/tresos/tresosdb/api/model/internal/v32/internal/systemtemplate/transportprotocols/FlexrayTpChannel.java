/*
 * Maps one FlexRay transport-protocol channel of the model to a row of the SYS_TpChannel table and
 * keeps the in-memory object and that row in step. Twenty-two scalar attributes each carry a
 * validity state: the two enum attributes are valid when non-null, the other twenty through one
 * bit each in m_validMask. Each setter writes the whole row back through dbSave, while dbLoad
 * fills the fields under the m_dbLoop guard so that nothing is written back during a load. Four
 * relations are kept: contained connections and PDU pools, a single flow control PDU, and a set of
 * referenced PDUs. Each relation is loaded lazily in one bulk query per type, and the results are
 * spread over every cached channel through the shared PersistentEntityCache, using a loaded flag
 * per relation. The string-keyed model methods at the end dispatch to these typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayTpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.MaximumMessageLengthType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.TpAckType;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * TRESOSDB
 * This class represents the FlexrayTpChannel class of the AUTOSAR v32 model
 */
public class FlexrayTpChannel extends AbstractTpChannel implements IPersistentEntity,
		IFlexrayTpChannel, IConstants, IModelElementNames
{


	/**
	 * Constructs a FlexrayTpChannel without associating it with a specific TresosDB.
	 * An API object without a reference to a TresosDB cannot be loaded or saved
	 * persistently.
	 */
	public FlexrayTpChannel()
	{
		
	}

	/**
	 * return the ClassType of the FlexrayTpChannel
	 */
	@Override
	
	public Class<? extends IEntity> getClassType()
	{
		// The interface type is returned, not FlexrayTpChannel itself.
		return IFlexrayTpChannel.class;
	}


	/**
	 * Binds the object to a database row and reads its scalar attributes at once through dbLoad(),
	 * which runs its own single-row query. Relations are not read here; they load on first access.
	 * dbClassLoadCreateClassFlexrayTpChannel calls this constructor by reflection when the caller
	 * passed no attribute list.
	 */
	@Deprecated
	public FlexrayTpChannel(final TresosDB tresosDB, final long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the scalar attributes from the row the caller's ResultSet is already positioned on, so
	 * no further query is issued. dbLoad does not close that ResultSet, because the caller is
	 * still iterating it. dbClassLoadCreateClassFlexrayTpChannel calls this constructor by
	 * reflection when an attribute list is given, and the list fixes which column holds which
	 * attribute.
	 */
	@Deprecated
	public FlexrayTpChannel(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) 
	{
		// Returning early when the database is unchanged stops the walk before it reaches the
		// children again, so repeated or mutual calls end here.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
		// Only the contained relations are passed on: connections and PDU pools. The flow control
		// PDU and the nPdu references belong to other owners and keep their own database. A
		// relation that was never loaded is still null and is skipped, so this walk never triggers
		// a database query.
		if (m_tpConnections != null)
		{
			for (final IFlexRayTpConnection child : m_tpConnections)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		
		if (m_pduPools != null)
		{
			
			for (final INPdu child : m_pduPools.values())
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
			
		}
	}

	//createClass
	public static LinkedHashSet<IFlexrayTpChannel> dbClassLoadFlexrayTpChannel(final TresosDB tresosDB, final boolean recurse) 
		throws TresosDBException
	{
		// Loads every channel row. The select statement is cached in the accessor under a fixed
		// name, so it is built on the first call and reused on later ones. Rows whose type
		// discriminator does not map to an IFlexrayTpChannel class are dropped one by one in
		// dbClassLoadCreateClassFlexrayTpChannel, so the returned set holds only matching
		// entities.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayTpChannel_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("FlexrayTpChannel_selectIds",
								accessor.createSelectIds("SYS_TpChannel", "ID", "TpChannel_Type", null));
		}
		return dbClassLoadFlexrayTpChannel(tresosDB, selectIds, null, recurse);
	}

	public static IFlexrayTpChannel dbClassLoadFlexrayTpChannel(final TresosDB tresosDB, final long id, final boolean recurse) 
			throws TresosDBException
	{
		// Loads one channel by database id. The result is null in three cases: no row has that id,
		// the row's type does not match, or binding the id failed. Callers cannot tell these cases
		// apart, except that a failure also queues a FAILED_SELECT error on the database.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayTpChannel_selectClassById",
						accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", null));
		
		try
		{
			// The id is the only parameter of the select. A failure here is queued as an error
			// instead of thrown.
			selectClassById.setLong(1, id);
			
		}
		catch (final SQLException e)
		{
		
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IFlexrayTpChannel> loadedClasses = dbClassLoadFlexrayTpChannel(tresosDB, selectClassById, null, recurse);
		// The set holds at most one element for a single id, so its first element is the result.
		return (loadedClasses != null  &&  loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;

	}
	
	public static LinkedHashSet<IFlexrayTpChannel> dbClassLoadFlexrayTpChannel(final TresosDB tresosDB, final PreparedStatement statement,
						final List<String> attributes, final boolean recurse) 
	{
		// Passing null for referingIds skips the column-count lookup and the pairing of each row
		// with a referring id.
		return dbClassLoadFlexrayTpChannel(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IFlexrayTpChannel> dbClassLoadFlexrayTpChannel(final TresosDB tresosDB, final PreparedStatement statement,
									final List<String> attributes, final boolean recurse, final List<Pair<Long, IFlexrayTpChannel>> referingIds) 
	{
		
		// The set is returned on every path, including query and SQL failures, so callers get an
		// empty set rather than null. Insertion order follows the row order of the result set.
		final LinkedHashSet<IFlexrayTpChannel> classes = new LinkedHashSet<IFlexrayTpChannel>();

		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// The accessor is the lock shared by all load and save paths here. Prepared statements
			// are cached in it by name and reused, so two threads must not bind parameters on the
			// same statement at once.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// The referring id is read from the last column of each row. For example, with
				// five columns, getLong(5) gives the owner id that is paired with the loaded
				// channel, and the callers use it to attach the channel to that owner.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					final IFlexrayTpChannel o = dbClassLoadCreateClassFlexrayTpChannel(tresosDB, result, attributes);
					// A null here means the row's discriminator named a type that is not a
					// FlexrayTpChannel, so the row is skipped and does not count as an error.
					if (o == null) continue;
					
					classes.add(o);
					
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IFlexrayTpChannel>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the accessor lock is released and the result
			// set is closed. dbLoadReferenced issues its own queries on the same accessor.
			if (recurse)
			{
				for (final IFlexrayTpChannel o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static IFlexrayTpChannel dbClassLoadCreateClassFlexrayTpChannel(final TresosDB tresosDB, final ResultSet result,
					final List<String> attributes)
		throws TresosDBException
	{
		try
		{
			// The column layout is fixed: column 1 holds the id and column 2 the type
			// discriminator. The factory turns the discriminator into a Java class.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The assignability check lets rows of any subtype of IFlexrayTpChannel through. Rows
			// of other TpChannel kinds return null and are ignored by the caller.
			if (type == null  ||  !(IFlexrayTpChannel.class.isAssignableFrom(type)))
			{
		
				return null;
				
			}
			/*
			 * reuse an already cached instance, looked up under the base type
			 */
			IFlexrayTpChannel o = (IFlexrayTpChannel)accessor.getPersistentEntityCache().getEntity(AbstractTpChannel.class, id);
			// The cache is keyed by the base class AbstractTpChannel and the id. An id that is
			// already loaded therefore resolves to the same instance whatever the concrete
			// subtype, and that instance is returned without reloading its fields.
			if (o == null)
			{
				try
				{
					// The constructor is chosen by whether column positions are known. Without an
					// attribute list, the (TresosDB, long) constructor runs its own query. With a
					// list, the four-argument constructor reads the row the caller is already
					// positioned on.
					if (attributes == null)
					{
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IFlexrayTpChannel)c.newInstance(tresosDB, id);
					}
					else
					{
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IFlexrayTpChannel)c.newInstance(tresosDB, id, result, attributes);
						
					}	
					// The instance enters the cache only after its constructor has finished
					// loading. Later lookups by this id then return it instead of building a
					// second object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (final Exception e)
				{
					// Any reflection or constructor failure, including a missing constructor of
					// the concrete type, becomes an unchecked IllegalStateException that keeps the
					// original cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
			
		}
		catch (final SQLException e)
		{
		
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


		
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls forces dbLoad to run its own single-row query for m_dbId.
		return dbLoad(null, null);
	}


	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks throw instead of queuing an error, because without an id or a database there
		// is no row to read.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// ownQuery is set when either argument is missing, and then both are replaced: the
			// attribute list by the fixed names below and the result set by a fresh query. The
			// flag later decides whether this method closes the result set.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayTpChannel_selectClassSingleAttributes");
				// Lists the same twenty-two attribute names, in the same order, as the insert and
				// update statements in dbSave. The column positions read below are derived from an
				// attribute's index in this list.
				final String[] attrs = new String[] {"ackType","extendedAddressing","maxAr","maxAs","maxBs","maxBufferRequest","maxFrIf","maximumMessageLength","maxRetries","minimumSeparationTime","multicastSegmentation","timeBr","timeBuffer","timeCs","timeFrIf","timeoutAr","timeoutAs","timeoutBs","transmitCancellation","timeoutCr","maxFcWait","minimumMulticastSeparationTime"};
				
				try
				{
					if (stmnt == null)
					{
					
						stmnt = accessor.createPreparedStatement("FlexrayTpChannel_selectClassSingleAttributes",
											accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					// A query that yields no row for m_dbId makes the load return false without
					// any queued error, and the fields keep their current values.
					stmnt.setLong(1, m_dbId); result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) return false;
				}
				catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			/*
			 * check type
			 */
			try
			{
				// The row must carry exactly this class's discriminator. On a mismatch,
				// INVALID_TYPE is queued with the class name and id, and no field is changed.
				final String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// While m_dbLoop is true, every setter below still calls dbSave(), but
				// dbSave(tresosDB, refs) returns at its first check. Loading therefore never
				// writes the values back. The finally block resets the flag even when reading
				// fails part way.
				m_dbLoop = true;

				
				// start offset for colum count
				int idx = attributes.indexOf("ackType") + 3;
				
				// Columns 1 and 2 hold the id and the discriminator, so an attribute at list index
				// i is read from column i + 3. With the default list, ackType (index 0) is in
				// column 3. The branch depends on the column's metadata type: a column reported as
				// java.sql.Types.NULL marks the attribute invalid, and any other type reads the
				// value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

String data = result.getString(idx);
// The stored text is turned back into the enum through TpAckType.valueOf. dbSave writes it with
// toString(), so the two conversions have to match.
setAckType(TpAckType.valueOf(data));
				}
				else
				{
					
						// For the enum attributes, invalid means the field is set to null, since
						// they have no bit in m_validMask.
						setAckTypeInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("extendedAddressing") + 3;
				
				// extendedAddressing is at index 1 of the default list, so it is read from column
				// 4.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

// The boolean setters also set this attribute's bit in m_validMask, so a value read from the
// database counts as valid.
setExtendedAddressing(result.getBoolean(idx));
				}
				else
				{
					
						setExtendedAddressingInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("maxAr") + 3;
				
				// maxAr is at index 2, so it is read from column 5. The long attributes are read
				// with getLong.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMaxAr(result.getLong(idx));
				}
				else
				{
					
						// Clearing the bit marks the attribute invalid but leaves the old value in
						// the field. Only the validity flag changes.
						setMaxArInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("maxAs") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMaxAs(result.getLong(idx));
				}
				else
				{
					
						setMaxAsInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("maxBs") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMaxBs(result.getLong(idx));
				}
				else
				{
					
						setMaxBsInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("maxBufferRequest") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMaxBufferRequest(result.getLong(idx));
				}
				else
				{
					
						setMaxBufferRequestInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("maxFrIf") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMaxFrIf(result.getLong(idx));
				}
				else
				{
					
						setMaxFrIfInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("maximumMessageLength") + 3;
				
				// maximumMessageLength is at index 7 of the default list, so it is read from
				// column 10.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

String data = result.getString(idx);
// As with ackType, the text must be a name that MaximumMessageLengthType.valueOf accepts.
setMaximumMessageLength(MaximumMessageLengthType.valueOf(data));
				}
				else
				{
					
						setMaximumMessageLengthInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("maxRetries") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMaxRetries(result.getLong(idx));
				}
				else
				{
					
						setMaxRetriesInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("minimumSeparationTime") + 3;
				
				// minimumSeparationTime is at index 9, so it is read from column 12. The double
				// attributes are read with getDouble.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMinimumSeparationTime(result.getDouble(idx));
				}
				else
				{
					
						setMinimumSeparationTimeInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("multicastSegmentation") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMulticastSegmentation(result.getBoolean(idx));
				}
				else
				{
					
						setMulticastSegmentationInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("timeBr") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setTimeBr(result.getDouble(idx));
				}
				else
				{
					
						setTimeBrInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("timeBuffer") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setTimeBuffer(result.getDouble(idx));
				}
				else
				{
					
						setTimeBufferInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("timeCs") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setTimeCs(result.getDouble(idx));
				}
				else
				{
					
						setTimeCsInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("timeFrIf") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setTimeFrIf(result.getDouble(idx));
				}
				else
				{
					
						setTimeFrIfInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("timeoutAr") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setTimeoutAr(result.getDouble(idx));
				}
				else
				{
					
						setTimeoutArInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("timeoutAs") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setTimeoutAs(result.getDouble(idx));
				}
				else
				{
					
						setTimeoutAsInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("timeoutBs") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setTimeoutBs(result.getDouble(idx));
				}
				else
				{
					
						setTimeoutBsInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("transmitCancellation") + 3;
				
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setTransmitCancellation(result.getBoolean(idx));
				}
				else
				{
					
						setTransmitCancellationInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("timeoutCr") + 3;
				
				// timeoutCr is at index 19 of the default list, so it is read from column 22.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setTimeoutCr(result.getDouble(idx));
				}
				else
				{
					
						setTimeoutCrInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("maxFcWait") + 3;
				
				// maxFcWait is at index 20, so it is read from column 23.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMaxFcWait(result.getLong(idx));
				}
				else
				{
					
						setMaxFcWaitInvalid();
				
				}



				// start offset for colum count
				idx = attributes.indexOf("minimumMulticastSeparationTime") + 3;
				
				// minimumMulticastSeparationTime is the last name, at index 21, so it is read from
				// column 24. The select therefore needs at least 24 columns.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{

setMinimumMulticastSeparationTime(result.getDouble(idx));
				}
				else
				{
					
						setMinimumMulticastSeparationTimeInvalid();
				
				}

				// Only a result set this method opened is closed. A ResultSet passed in by a
				// caller stays open so that the caller can move on to its next row.
				if (ownQuery) result.close();
			}
			catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// This reset runs only after every column was read without an SQLException. A failed
			// load returns false and keeps the previous custom attribute state.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each relation is loaded with recurse false, so a relation whose cache flag is already
		// set costs no query. The physical channel is loaded first because modelGetParent depends
		// on it.
		dbLoadPhysicalChannel(false);
		dbLoadTpConnection(false);
		dbLoadFlowControlPdu(false);
		dbLoadPduPool(false);
		dbLoadNPdu(false);
	}


	@Override
	public void dbSave() throws TresosDBException
	{
		// A new or detached object only changes in memory. For example, new
		// FlexrayTpChannel().setMaxAr(5) stores 5 and sets its validity bit but touches no
		// database. For a persistent object, the call reaches the update branch of the
		// three-argument dbSave.
		if (m_tresosDB == null || m_dbId < 0)
		{
			// not attached to a database yet, nothing to save
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		// Attaches this object to the given database with both entity and association saving. An
		// object that already has an id stops at the early return in the three-argument dbSave.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	@Override
	public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException
	{
		// Set only while dbLoad is filling fields, so setter calls made during a load write
		// nothing.
		if (m_dbLoop) return;
		// An object that is already persistent cannot be saved into a second database. It first
		// has to be deleted, which resets its id to -1.
		if (tresosDB != null  &&  m_tresosDB != null  &&  tresosDB != m_tresosDB  &&  m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving a persistent object with an explicit database and refs other than
		// DB_SAVE_ASSOCIATIONS does nothing. For example, dbSave(db) on an object with id 7
		// returns here. Row updates for such an object go through dbSave() instead.
		if (tresosDB != null  &&  m_dbId >= 0  &&  refs != DB_SAVE_ASSOCIATIONS) return;
		
		if (tresosDB != null)
		{
			m_tresosDB = tresosDB;
		}
		
		// The parent, which is the physical channel, has to be in the same database first. A
		// channel cannot be stored under a parent held in another database or in memory only.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null  &&  parentEntity.dbGetTresosDB() != m_tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
								"Parent element is not part of the database");
		}
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is active, and it is committed only by the call
		// that opened it. Early returns on a failed insert or update skip the commit, so the
		// finally block rolls that transaction back. An enclosing caller's transaction is left to
		// its owner.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// Saves only the links of an object that is already stored, and no attribute columns.
			// Each relation helper writes links that are not yet marked as written.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
			
			
			 
				dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
				
				dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
				
				dbSavePduPool(DB_SAVE_ASSOCIATIONS);
			
				dbSaveNPdu(DB_SAVE_ASSOCIATIONS); 
					
				
			}
			else if (m_dbId < 0)
			{
			
				// Insert branch for an object without an id. Parameter 1 is the discriminator and
				// parameters 2 to 23 are the twenty-two attributes in the order of the column
				// array. An invalid attribute is bound as SQL NULL with the type of its column.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayTpChannel_insertSingleAttributes");
				
				
				try 
				{
					if (insertSingleAttributes == null)
					{
					
						insertSingleAttributes = accessor.createPreparedStatement("FlexrayTpChannel_insertSingleAttributes",
											accessor.createInsertRow("SYS_TpChannel", "TpChannel_Type",
											new String[] {"ackType","extendedAddressing","maxAr","maxAs","maxBs","maxBufferRequest","maxFrIf","maximumMessageLength","maxRetries","minimumSeparationTime","multicastSegmentation","timeBr","timeBuffer","timeCs","timeFrIf","timeoutAr","timeoutAs","timeoutBs","transmitCancellation","timeoutCr","maxFcWait","minimumMulticastSeparationTime"}));				
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					
				
				
					// ackType has no mask bit: it is valid when non-null and is stored as its
					// toString() text.
					if (isAckTypeValid())
					{
					
						insertSingleAttributes.setString(2, getAckType().toString());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					
					}

					// Boolean attributes are valid when their bit is set in m_validMask. When the
					// bit is clear, NULL is written even though the field still holds a value.
					if (isExtendedAddressingValid())
					{
					
						insertSingleAttributes.setBoolean(3, getExtendedAddressing());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
					
					}

					if (isMaxArValid())
					{
					
						insertSingleAttributes.setLong(4, getMaxAr());
					
					}
					else
					{
					
						// The long attributes are written as NULL with java.sql.Types.INTEGER when
						// invalid, and with setLong when valid.
						insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
					
					}

					if (isMaxAsValid())
					{
					
						insertSingleAttributes.setLong(5, getMaxAs());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
					
					}

					if (isMaxBsValid())
					{
					
						insertSingleAttributes.setLong(6, getMaxBs());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
					
					}

					if (isMaxBufferRequestValid())
					{
					
						insertSingleAttributes.setLong(7, getMaxBufferRequest());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
					
					}

					if (isMaxFrIfValid())
					{
					
						insertSingleAttributes.setLong(8, getMaxFrIf());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(8, java.sql.Types.INTEGER);
					
					}

					if (isMaximumMessageLengthValid())
					{
					
						insertSingleAttributes.setString(9, getMaximumMessageLength().toString());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
					
					}

					if (isMaxRetriesValid())
					{
					
						insertSingleAttributes.setLong(10, getMaxRetries());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(10, java.sql.Types.INTEGER);
					
					}

					// The double attributes use java.sql.Types.DOUBLE for their NULL form.
					if (isMinimumSeparationTimeValid())
					{
					
						insertSingleAttributes.setDouble(11, getMinimumSeparationTime());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(11, java.sql.Types.DOUBLE);
					
					}

					if (isMulticastSegmentationValid())
					{
					
						insertSingleAttributes.setBoolean(12, getMulticastSegmentation());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(12, java.sql.Types.BOOLEAN);
					
					}

					if (isTimeBrValid())
					{
					
						insertSingleAttributes.setDouble(13, getTimeBr());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(13, java.sql.Types.DOUBLE);
					
					}

					if (isTimeBufferValid())
					{
					
						insertSingleAttributes.setDouble(14, getTimeBuffer());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(14, java.sql.Types.DOUBLE);
					
					}

					if (isTimeCsValid())
					{
					
						insertSingleAttributes.setDouble(15, getTimeCs());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(15, java.sql.Types.DOUBLE);
					
					}

					if (isTimeFrIfValid())
					{
					
						insertSingleAttributes.setDouble(16, getTimeFrIf());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(16, java.sql.Types.DOUBLE);
					
					}

					if (isTimeoutArValid())
					{
					
						insertSingleAttributes.setDouble(17, getTimeoutAr());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(17, java.sql.Types.DOUBLE);
					
					}

					if (isTimeoutAsValid())
					{
					
						insertSingleAttributes.setDouble(18, getTimeoutAs());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(18, java.sql.Types.DOUBLE);
					
					}

					if (isTimeoutBsValid())
					{
					
						insertSingleAttributes.setDouble(19, getTimeoutBs());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(19, java.sql.Types.DOUBLE);
					
					}

					if (isTransmitCancellationValid())
					{
					
						insertSingleAttributes.setBoolean(20, getTransmitCancellation());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(20, java.sql.Types.BOOLEAN);
					
					}

					if (isTimeoutCrValid())
					{
					
						insertSingleAttributes.setDouble(21, getTimeoutCr());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(21, java.sql.Types.DOUBLE);
					
					}

					if (isMaxFcWaitValid())
					{
					
						insertSingleAttributes.setLong(22, getMaxFcWait());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(22, java.sql.Types.INTEGER);
					
					}

					if (isMinimumMulticastSeparationTimeValid())
					{
					
						insertSingleAttributes.setDouble(23, getMinimumMulticastSeparationTime());
					
					}
					else
					{
					
						insertSingleAttributes.setNull(23, java.sql.Types.DOUBLE);
					
					}					
					// Exactly one inserted row counts as success. Any other count queues an error
					// and returns early, and the finally block then rolls back a transaction
					// opened by this call.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes this object's id. From here on the object counts
					// as persistent, which the relation helpers below require.
					m_dbId = accessor.queryId();
					
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			
			
				// Custom attributes can be stored only once the row has an id to refer to.
				dbSaveCustomAttributes();
					
				// Added to the cache right after the id is known, so relation loading that runs
				// later finds this instance and does not build a second one.
				accessor.getPersistentEntityCache().addEntity(this);
				
			
			

			

			 
				// The contained connections and PDU pools are saved as entities before any
				// association is written. dbSetFlowControlPdu and dbSetNPdu throw on a target that
				// is not persistent, so reference targets have to be saved by their own owners
				// beforehand.
				dbSaveTpConnection(DB_SAVE_ENTITY);
			
				dbSavePduPool(DB_SAVE_ENTITY);
			
			
				// Association links are written only when refs carries the association bit, after
				// every child has obtained an id.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				
					dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
		 
					dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
				
					dbSavePduPool(DB_SAVE_ASSOCIATIONS);
					
					
					dbSaveNPdu(DB_SAVE_ASSOCIATIONS);
				
				}
				
			}
			else
			{
				// Update branch for a persistent object. It binds the same twenty-three parameters
				// as the insert and adds the id as parameter 24. One setter call therefore
				// rewrites all attribute columns of the row.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayTpChannel_updateSingleAttributes");
				try 
				{
					if (updateSingleAttributes == null)
					{
				
						updateSingleAttributes = accessor.createPreparedStatement("FlexrayTpChannel_updateSingleAttributes",
								   			accessor.createUpdateRow("SYS_TpChannel", "ID", "TpChannel_Type",
												new String[] {"ackType","extendedAddressing","maxAr","maxAs","maxBs","maxBufferRequest","maxFrIf","maximumMessageLength","maxRetries","minimumSeparationTime","multicastSegmentation","timeBr","timeBuffer","timeCs","timeFrIf","timeoutAr","timeoutAs","timeoutBs","transmitCancellation","timeoutCr","maxFcWait","minimumMulticastSeparationTime"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isAckTypeValid())
					{
					
						updateSingleAttributes.setString(2, getAckType().toString());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					
					}

					if (isExtendedAddressingValid())
					{
					
						updateSingleAttributes.setBoolean(3, getExtendedAddressing());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
					
					}

					if (isMaxArValid())
					{
					
						updateSingleAttributes.setLong(4, getMaxAr());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
					
					}

					if (isMaxAsValid())
					{
					
						updateSingleAttributes.setLong(5, getMaxAs());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
					
					}

					if (isMaxBsValid())
					{
					
						updateSingleAttributes.setLong(6, getMaxBs());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
					
					}

					if (isMaxBufferRequestValid())
					{
					
						updateSingleAttributes.setLong(7, getMaxBufferRequest());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
					
					}

					if (isMaxFrIfValid())
					{
					
						updateSingleAttributes.setLong(8, getMaxFrIf());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(8, java.sql.Types.INTEGER);
					
					}

					if (isMaximumMessageLengthValid())
					{
					
						updateSingleAttributes.setString(9, getMaximumMessageLength().toString());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
					
					}

					if (isMaxRetriesValid())
					{
					
						updateSingleAttributes.setLong(10, getMaxRetries());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(10, java.sql.Types.INTEGER);
					
					}

					if (isMinimumSeparationTimeValid())
					{
					
						updateSingleAttributes.setDouble(11, getMinimumSeparationTime());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(11, java.sql.Types.DOUBLE);
					
					}

					if (isMulticastSegmentationValid())
					{
					
						updateSingleAttributes.setBoolean(12, getMulticastSegmentation());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(12, java.sql.Types.BOOLEAN);
					
					}

					if (isTimeBrValid())
					{
					
						updateSingleAttributes.setDouble(13, getTimeBr());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(13, java.sql.Types.DOUBLE);
					
					}

					if (isTimeBufferValid())
					{
					
						updateSingleAttributes.setDouble(14, getTimeBuffer());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(14, java.sql.Types.DOUBLE);
					
					}

					if (isTimeCsValid())
					{
					
						updateSingleAttributes.setDouble(15, getTimeCs());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(15, java.sql.Types.DOUBLE);
					
					}

					if (isTimeFrIfValid())
					{
					
						updateSingleAttributes.setDouble(16, getTimeFrIf());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(16, java.sql.Types.DOUBLE);
					
					}

					if (isTimeoutArValid())
					{
					
						updateSingleAttributes.setDouble(17, getTimeoutAr());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(17, java.sql.Types.DOUBLE);
					
					}

					if (isTimeoutAsValid())
					{
					
						updateSingleAttributes.setDouble(18, getTimeoutAs());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(18, java.sql.Types.DOUBLE);
					
					}

					if (isTimeoutBsValid())
					{
					
						updateSingleAttributes.setDouble(19, getTimeoutBs());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(19, java.sql.Types.DOUBLE);
					
					}

					if (isTransmitCancellationValid())
					{
					
						updateSingleAttributes.setBoolean(20, getTransmitCancellation());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(20, java.sql.Types.BOOLEAN);
					
					}

					if (isTimeoutCrValid())
					{
					
						updateSingleAttributes.setDouble(21, getTimeoutCr());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(21, java.sql.Types.DOUBLE);
					
					}

					if (isMaxFcWaitValid())
					{
					
						updateSingleAttributes.setLong(22, getMaxFcWait());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(22, java.sql.Types.INTEGER);
					
					}

					if (isMinimumMulticastSeparationTimeValid())
					{
					
						updateSingleAttributes.setDouble(23, getMinimumMulticastSeparationTime());
					
					}
					else
					{
					
						updateSingleAttributes.setNull(23, java.sql.Types.DOUBLE);
					
					}
					// Parameter 24 selects the row to update by its id.
					updateSingleAttributes.setLong(24, m_dbId); 
					// A row count other than one, for example zero when the row was deleted
					// elsewhere, queues FAILED_UPDATE with the id and returns without committing.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_TpChannel"));
						return;
					}
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			
			}
			// Reached only when no branch returned early, so the transaction is committed only
			// after a complete insert or update.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (final SQLException e)
		{
			// SQL failures are queued on the database rather than rethrown, so callers have to
			// check the queued errors to notice them.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// The transaction is still open only if this call opened it and did not reach the
			// commit, because of an early return or an exception. It is rolled back in that case.
			if (!hasTransaction  &&  accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an object that has no row in a database does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// Every relation is cleared before the row is removed, so no link row or foreign key still
		// points at this id. The physical channel is unset last, because unsetting the parent may
		// already delete this entity, which the check after it detects.
		unsetAllTpConnection();
	
		unsetAllPduPool();
	
		unsetAllFlowControlPdu();
	
		
		unsetAllNPdu();
	
		unsetAllPhysicalChannel();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		
	
		// Custom attributes are removed while the id is still valid.
		dbDeleteCustomAttributes();
 
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayTpChannel_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
				
					removeSingleAttributes = accessor.createPreparedStatement("FlexrayTpChannel_removeSingleAttributes",
											accessor.deleteRowById("SYS_TpChannel", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone is
				// not reported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction  &&  accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		
		
		// The object is then detached: it leaves the cache, its database becomes null and its id
		// -1. The preconditions of dbLoad and the early return of dbSave() both treat it as
		// unsaved from here on.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	


	


	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The factory is a singleton shared with the static discriminator value below.
		return TresosDBFactory.getInstance();
	}

	/**
	 * The type name the factory assigns to this class. It is written into the discriminator column
	 * on insert and update, and dbLoad accepts only rows that carry it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayTpChannel.class);
	/**
	 * Holds one validity bit per non-enum attribute: 0x1 extendedAddressing, 0x2 maxAr, 0x4 maxAs,
	 * 0x8 maxBs, 0x10 maxBufferRequest, 0x20 maxFrIf, 0x40 maxRetries, 0x80 minimumSeparationTime,
	 * 0x100 multicastSegmentation, 0x200 timeBr, 0x400 timeBuffer, 0x800 timeCs, 0x1000 timeFrIf,
	 * 0x2000 timeoutAr, 0x4000 timeoutAs, 0x8000 timeoutBs, 0x10000 transmitCancellation, 0x20000
	 * timeoutCr, 0x40000 maxFcWait, 0x80000 minimumMulticastSeparationTime. ackType and
	 * maximumMessageLength use null instead.
	 */
	private long m_validMask = 0L;

	/*
	 * AckType
	 */
	protected TpAckType m_ackType;

	/*
	 * ExtendedAddressing
	 */
	protected boolean m_extendedAddressing;

	/*
	 * MaxAr
	 */
	protected long m_maxAr;

	/*
	 * MaxAs
	 */
	protected long m_maxAs;

	/*
	 * MaxBs
	 */
	protected long m_maxBs;

	/*
	 * MaxBufferRequest
	 */
	protected long m_maxBufferRequest;

	/*
	 * MaxFrIf
	 */
	protected long m_maxFrIf;

	/*
	 * MaximumMessageLength
	 */
	protected MaximumMessageLengthType m_maximumMessageLength;

	/*
	 * MaxRetries
	 */
	protected long m_maxRetries;

	/*
	 * MinimumSeparationTime
	 */
	protected double m_minimumSeparationTime;

	/*
	 * MulticastSegmentation
	 */
	protected boolean m_multicastSegmentation;

	/*
	 * TimeBr
	 */
	protected double m_timeBr;

	/*
	 * TimeBuffer
	 */
	protected double m_timeBuffer;

	/*
	 * TimeCs
	 */
	protected double m_timeCs;

	/*
	 * TimeFrIf
	 */
	protected double m_timeFrIf;

	/*
	 * TimeoutAr
	 */
	protected double m_timeoutAr;

	/*
	 * TimeoutAs
	 */
	protected double m_timeoutAs;

	/*
	 * TimeoutBs
	 */
	protected double m_timeoutBs;

	/*
	 * TransmitCancellation
	 */
	protected boolean m_transmitCancellation;
	/*
	 * TimeoutCr
	 */
	protected double m_timeoutCr;
	/*
	 * MaxFcWait 
	 */
	protected long m_maxFcWait;
	/*
	 * MinimumMulticastSeparationTime
	 */
	protected double m_minimumMulticastSeparationTime;
	
	
	
	/**
	 * Contained connections. The field is null until the first dbLoadTpConnection call, which
	 * replaces it with an empty or loaded set.
	 */
	private LinkedHashSet<IFlexRayTpConnection> m_tpConnections = null;

	
	

	/**
	 * The single referenced flow control PDU, or null when none is set.
	 */
	private INPdu m_flowControlPdu = null;

	
	/**
	 * Contained PDU pools keyed by short name. Insertion order is kept, and renamePduPool rebuilds
	 * the map to preserve it.
	 */
	private LinkedHashMap<String, INPdu> m_pduPools = null;	
	
	
	
	/**
	 * The referenced PDUs, stored through a separate link table rather than a foreign key.
	 */
	private LinkedHashSet<INPdu> m_nPdus = null;
	
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setAckType(final TpAckType ackType) throws TresosDBException
	{


		// Passing null makes ackType invalid, with the same effect as setAckTypeInvalid. Validity
		// for this attribute is simply whether the field is non-null.
		m_ackType = ackType;

		// When persistent, each setter runs a full-row update, so setting five attributes in a row
		// issues five updates. The setter holds this object's lock while dbSave takes the accessor
		// lock.
		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized TpAckType  getAckType() 
	{

return m_ackType;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isAckTypeValid() 
	{

return m_ackType != null;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isAckTypeOptional() 
	{

// ackType is reported as mandatory. isAckTypeValid still returns false until a value is set.
return false;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setAckTypeInvalid() throws TresosDBException
	{

	
		m_ackType = null;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setExtendedAddressing(final boolean extendedAddressing) throws TresosDBException
	{


		m_extendedAddressing = extendedAddressing;
		// Sets bit 0x1. Starting from an empty mask, m_validMask becomes 0x1 and
		// isExtendedAddressingValid returns true.
		m_validMask |= 0x1L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean  getExtendedAddressing() 
	{

return m_extendedAddressing;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isExtendedAddressingValid() 
	{

// The attribute is valid exactly when bit 0x1 is set, whatever value the field holds.
return (m_validMask & 0x1L) == 0x1L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isExtendedAddressingOptional() 
	{

return false;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setExtendedAddressingInvalid() throws TresosDBException
	{

		// Only the bit is cleared, so getExtendedAddressing still returns the last value while
		// dbSave writes NULL for it.
		m_validMask &= ~0x1L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxAr(final long maxAr) throws TresosDBException
	{


		m_maxAr = maxAr;
		// Bits accumulate. For example, setting extendedAddressing and then maxAr turns a mask of
		// 0x0 into 0x1 and then 0x3, and both attributes report valid.
		m_validMask |= 0x2L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized long  getMaxAr() 
	{

return m_maxAr;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMaxArValid() 
	{

return (m_validMask & 0x2L) == 0x2L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMaxArOptional() 
	{

// maxAr is optional. The model helpers treat an invalid value as simply absent.
return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxArInvalid() throws TresosDBException
	{

		// ANDing with the complement clears only this bit. For example, a mask of 0x3 becomes 0x1
		// and extendedAddressing stays valid.
		m_validMask &= ~0x2L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxAs(final long maxAs) throws TresosDBException
	{


		m_maxAs = maxAs;
		m_validMask |= 0x4L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized long  getMaxAs() 
	{

return m_maxAs;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMaxAsValid() 
	{

return (m_validMask & 0x4L) == 0x4L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMaxAsOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxAsInvalid() throws TresosDBException
	{

		m_validMask &= ~0x4L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxBs(final long maxBs) throws TresosDBException
	{


		m_maxBs = maxBs;
		m_validMask |= 0x8L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized long  getMaxBs() 
	{

return m_maxBs;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMaxBsValid() 
	{

return (m_validMask & 0x8L) == 0x8L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMaxBsOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxBsInvalid() throws TresosDBException
	{

		m_validMask &= ~0x8L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxBufferRequest(final long maxBufferRequest) throws TresosDBException
	{


		m_maxBufferRequest = maxBufferRequest;
		// Bit 0x10 belongs to maxBufferRequest, the fifth masked attribute.
		m_validMask |= 0x10L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized long  getMaxBufferRequest() 
	{

return m_maxBufferRequest;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMaxBufferRequestValid() 
	{

return (m_validMask & 0x10L) == 0x10L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMaxBufferRequestOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxBufferRequestInvalid() throws TresosDBException
	{

		m_validMask &= ~0x10L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxFrIf(final long maxFrIf) throws TresosDBException
	{


		m_maxFrIf = maxFrIf;
		m_validMask |= 0x20L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized long  getMaxFrIf() 
	{

return m_maxFrIf;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMaxFrIfValid() 
	{

return (m_validMask & 0x20L) == 0x20L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMaxFrIfOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxFrIfInvalid() throws TresosDBException
	{

		m_validMask &= ~0x20L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaximumMessageLength(final MaximumMessageLengthType maximumMessageLength) throws TresosDBException
	{


		// As with ackType, a null argument makes the attribute invalid, because validity is tested
		// as non-null.
		m_maximumMessageLength = maximumMessageLength;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized MaximumMessageLengthType  getMaximumMessageLength() 
	{

return m_maximumMessageLength;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMaximumMessageLengthValid() 
	{

return m_maximumMessageLength != null;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMaximumMessageLengthOptional() 
	{

return false;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaximumMessageLengthInvalid() throws TresosDBException
	{

	
		m_maximumMessageLength = null;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxRetries(final long maxRetries) throws TresosDBException
	{


		m_maxRetries = maxRetries;
		// maxRetries takes bit 0x40. The two enum attributes own no bits, which is why the bits do
		// not follow the position in the attribute list.
		m_validMask |= 0x40L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized long  getMaxRetries() 
	{

return m_maxRetries;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMaxRetriesValid() 
	{

return (m_validMask & 0x40L) == 0x40L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMaxRetriesOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxRetriesInvalid() throws TresosDBException
	{

		m_validMask &= ~0x40L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMinimumSeparationTime(final double minimumSeparationTime) throws TresosDBException
	{


		m_minimumSeparationTime = minimumSeparationTime;
		// Bit 0x80 marks minimumSeparationTime, one of the attributes declared mandatory.
		m_validMask |= 0x80L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getMinimumSeparationTime() 
	{

return m_minimumSeparationTime;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMinimumSeparationTimeValid() 
	{

return (m_validMask & 0x80L) == 0x80L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMinimumSeparationTimeOptional() 
	{

return false;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMinimumSeparationTimeInvalid() throws TresosDBException
	{

		m_validMask &= ~0x80L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMulticastSegmentation(final boolean multicastSegmentation) throws TresosDBException
	{


		m_multicastSegmentation = multicastSegmentation;
		// Bit 0x100 is the first bit above the low byte of the mask.
		m_validMask |= 0x100L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean  getMulticastSegmentation() 
	{

return m_multicastSegmentation;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMulticastSegmentationValid() 
	{

return (m_validMask & 0x100L) == 0x100L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMulticastSegmentationOptional() 
	{

return false;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMulticastSegmentationInvalid() throws TresosDBException
	{

		m_validMask &= ~0x100L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeBr(final double timeBr) throws TresosDBException
	{


		m_timeBr = timeBr;
		m_validMask |= 0x200L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getTimeBr() 
	{

return m_timeBr;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isTimeBrValid() 
	{

return (m_validMask & 0x200L) == 0x200L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isTimeBrOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeBrInvalid() throws TresosDBException
	{

		m_validMask &= ~0x200L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeBuffer(final double timeBuffer) throws TresosDBException
	{


		m_timeBuffer = timeBuffer;
		m_validMask |= 0x400L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getTimeBuffer() 
	{

return m_timeBuffer;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isTimeBufferValid() 
	{

return (m_validMask & 0x400L) == 0x400L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isTimeBufferOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeBufferInvalid() throws TresosDBException
	{

		m_validMask &= ~0x400L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeCs(final double timeCs) throws TresosDBException
	{


		m_timeCs = timeCs;
		m_validMask |= 0x800L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getTimeCs() 
	{

return m_timeCs;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isTimeCsValid() 
	{

return (m_validMask & 0x800L) == 0x800L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isTimeCsOptional() 
	{

// timeCs is declared mandatory, unlike the other time attributes around it.
return false;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeCsInvalid() throws TresosDBException
	{

		m_validMask &= ~0x800L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeFrIf(final double timeFrIf) throws TresosDBException
	{


		m_timeFrIf = timeFrIf;
		m_validMask |= 0x1000L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getTimeFrIf() 
	{

return m_timeFrIf;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isTimeFrIfValid() 
	{

return (m_validMask & 0x1000L) == 0x1000L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isTimeFrIfOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeFrIfInvalid() throws TresosDBException
	{

		m_validMask &= ~0x1000L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeoutAr(final double timeoutAr) throws TresosDBException
	{


		m_timeoutAr = timeoutAr;
		m_validMask |= 0x2000L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getTimeoutAr() 
	{

return m_timeoutAr;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isTimeoutArValid() 
	{

return (m_validMask & 0x2000L) == 0x2000L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isTimeoutArOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeoutArInvalid() throws TresosDBException
	{

		m_validMask &= ~0x2000L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeoutAs(final double timeoutAs) throws TresosDBException
	{


		m_timeoutAs = timeoutAs;
		m_validMask |= 0x4000L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getTimeoutAs() 
	{

return m_timeoutAs;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isTimeoutAsValid() 
	{

return (m_validMask & 0x4000L) == 0x4000L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isTimeoutAsOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeoutAsInvalid() throws TresosDBException
	{

		m_validMask &= ~0x4000L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeoutBs(final double timeoutBs) throws TresosDBException
	{


		m_timeoutBs = timeoutBs;
		m_validMask |= 0x8000L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getTimeoutBs() 
	{

return m_timeoutBs;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isTimeoutBsValid() 
	{

return (m_validMask & 0x8000L) == 0x8000L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isTimeoutBsOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeoutBsInvalid() throws TresosDBException
	{

		m_validMask &= ~0x8000L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTransmitCancellation(final boolean transmitCancellation) throws TresosDBException
	{


		m_transmitCancellation = transmitCancellation;
		// Bit 0x10000 belongs to transmitCancellation.
		m_validMask |= 0x10000L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean  getTransmitCancellation() 
	{

return m_transmitCancellation;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isTransmitCancellationValid() 
	{

return (m_validMask & 0x10000L) == 0x10000L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isTransmitCancellationOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTransmitCancellationInvalid() throws TresosDBException
	{

		m_validMask &= ~0x10000L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeoutCr(final double timeoutCr) throws TresosDBException
	{


		m_timeoutCr = timeoutCr;
		m_validMask |= 0x20000L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getTimeoutCr() 
	{

return m_timeoutCr;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isTimeoutCrValid() 
	{

return (m_validMask & 0x20000L) == 0x20000L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isTimeoutCrOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setTimeoutCrInvalid() throws TresosDBException
	{

		m_validMask &= ~0x20000L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxFcWait(final long maxFcWait) throws TresosDBException
	{


		m_maxFcWait = maxFcWait;
		m_validMask |= 0x40000L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized long  getMaxFcWait() 
	{

return m_maxFcWait;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMaxFcWaitValid() 
	{

return (m_validMask & 0x40000L) == 0x40000L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMaxFcWaitOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMaxFcWaitInvalid() throws TresosDBException
	{

		m_validMask &= ~0x40000L;

		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMinimumMulticastSeparationTime(final double minimumMulticastSeparationTime) throws TresosDBException
	{


		m_minimumMulticastSeparationTime = minimumMulticastSeparationTime;
		// Bit 0x80000 is the highest bit in use. Twenty bits cover the twenty non-enum attributes,
		// well within the 64 bits of the long mask.
		m_validMask |= 0x80000L;


		dbSave();
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized double  getMinimumMulticastSeparationTime() 
	{

return m_minimumMulticastSeparationTime;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized boolean isMinimumMulticastSeparationTimeValid() 
	{

return (m_validMask & 0x80000L) == 0x80000L;	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public synchronized boolean isMinimumMulticastSeparationTimeOptional() 
	{

return true;
	}
	
	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	public synchronized void setMinimumMulticastSeparationTimeInvalid() throws TresosDBException
	{

		m_validMask &= ~0x80000L;

		dbSave();
	}
	
	/*
	
	 * access: readWrite
	 * multiplicity: multiValue
	 * aggregation: composite
	 */
	protected void setTpConnections_(final Set<IFlexRayTpConnection> tpConnections)
	{
		// Replaces the whole set: every current connection is removed, then each given one is
		// added. The set is copied first because removeTpConnection modifies m_tpConnections,
		// which getTpConnections only wraps, so iterating it directly while removing would fail.
		final Set<? extends IFlexRayTpConnection> entities = getTpConnections();
		if (entities != null)
		{
			for (final IFlexRayTpConnection entity : new ArrayList<IFlexRayTpConnection>(entities))
			{
				removeTpConnection(entity);
			}
		}
		if (tpConnections != null)
		{
			for (final IFlexRayTpConnection entity : tpConnections)
			{
				addTpConnection(entity);
			}
		}
	}
	
	
	
	/*
	 * access: readWrite
	 * multiplicity: multiValue
	 * aggregation: composite
	 */
	
	
	
	
	protected LinkedHashSet<FlexRayTpConnection> getTpConnections_()
	{
		// Returns the live internal set under an unchecked cast to the implementation type, not a
		// copy. Changes to it bypass the database bookkeeping.
		dbLoadTpConnection(false);
		@SuppressWarnings("unchecked")
		final LinkedHashSet<FlexRayTpConnection> result = (LinkedHashSet<FlexRayTpConnection>)(Object)m_tpConnections;
		return result;
	}
	
	


	@Override
	public void addTpConnection(final IFlexRayTpConnection tpConnection) throws TresosDBException
	{
		// A connection already in the set is ignored. This method does not add to m_tpConnections
		// itself; it hands this channel to the connection through nonRecursiveSetFlexrayTpChannel
		// after the root and database checks.
		Assert.assertNotNull("tpConnection", tpConnection);
		dbLoadTpConnection(false);
		if (m_tpConnections.contains(tpConnection)) return;
		
		checkAddTpConnection(tpConnection);
		
		((FlexRayTpConnection)tpConnection).nonRecursiveSetFlexrayTpChannel(this);
	}
	
	
	/**
	 * Performs no checks: it adds the connection to the set and writes the foreign key on its row
	 * through dbSetTpConnection.
	 */
	public void nonRecursiveAddTpConnection(final IFlexRayTpConnection tpConnection) throws TresosDBException
	{
		
		dbLoadTpConnection(false);
		m_tpConnections.add(tpConnection);
		
		dbSetTpConnection(tpConnection);
	}

	private void checkAddTpConnection(final IFlexRayTpConnection tpConnection) throws TresosDBException
	{
		// A connection that is stored in a database but has no parent counts as a root entity and
		// cannot be made a child. Entities from two different databases cannot be linked.
		if (tpConnection == null) return;
		
		final IClassEntity parent = ((IClassEntity)tpConnection).modelGetParent();
		if (tpConnection.dbGetTresosDB() != null  &&  parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null  &&  tpConnection.dbGetTresosDB() != null  &&  dbGetTresosDB() != tpConnection.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
		
	@Override
	public void removeTpConnection(final IFlexRayTpConnection tpConnection) throws TresosDBException
	{
			// The connection leaves the set before setFlexrayTpChannel(null) is called on it. Any
			// call back into removeTpConnection or nonRecursiveRemoveTpConnection for the same
			// connection therefore finds it gone and does nothing.
			Assert.assertNotNull("tpConnection", tpConnection);
			dbLoadTpConnection(false);
			if (m_tpConnections.contains(tpConnection))
			{
				m_tpConnections.remove(tpConnection);
				
				tpConnection.setFlexrayTpChannel(null);
		
			
					dbUnsetTpConnection(tpConnection);
		
			}
	}
	
	/**
	 * Removes the link on this side only and does not tell the connection. It is meant for calls
	 * that come from the connection itself.
	 */
	public void nonRecursiveRemoveTpConnection(final IFlexRayTpConnection tpConnection) throws TresosDBException
	{
		Assert.assertNotNull("tpConnection", tpConnection);
		dbLoadTpConnection(false);
		if (m_tpConnections.contains(tpConnection))
		{
			//remove in internal (link) list
			m_tpConnections.remove(tpConnection);
			
			//remove in DB
			dbUnsetTpConnection(tpConnection);
		}
	}

	/**
	 * Iterates over a copy because setFlexrayTpChannel(null) on a connection may lead back into
	 * this set. The set is cleared at the end either way.
	 */
	protected void unsetAllTpConnection() throws TresosDBException
	{
		dbLoadTpConnection(false);
		if (m_tpConnections == null) return;
		
		
		for (final IFlexRayTpConnection tpConnection : new ArrayList<IFlexRayTpConnection>(m_tpConnections))
		{
			
				tpConnection.setFlexrayTpChannel(null);
		
			dbUnsetTpConnection(tpConnection);
		}

		m_tpConnections.clear();
	}
	
	@Override
	public Set<? extends IFlexRayTpConnection> getTpConnections() throws TresosDBException
	{
	
		dbLoadTpConnection(false);
		// Callers get a read-only view, so changes must go through add and remove to keep the
		// database in step.
		return Collections.unmodifiableSet(m_tpConnections);
	}
	
	@Override
	 
	public boolean  isTpConnectionOptional() 
	{

return false;
	}
	

	
	
	
	/*
	 * DB
	 */
	
	private void dbSetTpConnection(final IFlexRayTpConnection tpConnection) throws TresosDBException
	{
		dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
	}
	
	
	/**
	 * Holds the connections whose foreign key is known to be written in the database. Set calls
	 * skip those already marked, and unset calls only issue an update for marked ones.
	 */
	private HashSet<IFlexRayTpConnection> m_dbIsSetTpConnections = new HashSet<IFlexRayTpConnection>(4);
	
	
	private void dbSetTpConnection(final IFlexRayTpConnection tpConnection, final int ref) throws TresosDBException
	{
		
		// Does nothing before this channel has an id. A connection without an id is first saved
		// into this channel's database. With DB_SAVE_ASSOCIATIONS, a stored connection also saves
		// its own links.
		if (!dbIsPersistent()) return;
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor)
		{
			if (!tpConnection.dbIsPersistent())
			{

				((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);

			}
			else
			//valid id
			if (ref == DB_SAVE_ASSOCIATIONS)
			{
				
				((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
			}
			// A link that is already written needs no second update.
			if (m_dbIsSetTpConnections.contains(tpConnection)) return;

		
			final long otherId = tpConnection.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbSetTpConnection");
			try
			{
				if (query == null) 
				{
					query = accessor.createPreparedStatement("FlexrayTpChannel_dbSetTpConnection",
										 accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, 
																  new String[] {"FlexRayTpConnection_" + 
																				"FlexrayTpChannel_ID"}));
				}
				// Parameter 1 is the value written into the connection's foreign key column, this
				// channel's id. Parameter 2 selects the connection row by its id.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				
				// The link is marked only after the update succeeded. After a failure the
				// connection stays unmarked, so a later dbSaveTpConnection tries again.
				m_dbIsSetTpConnections.add(tpConnection);
			}
			catch (final SQLException e)
			{
		
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetTpConnection(final IFlexRayTpConnection tpConnection)
	{
		// The foreign key is set to NULL only when both sides are stored and the link was written.
		// The mark is removed in any case so that the bookkeeping matches the in-memory set.
		if (dbIsPersistent() && tpConnection.dbIsPersistent() && m_dbIsSetTpConnections.contains(tpConnection))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				final long otherId = tpConnection.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbSetTpConnection");
				try
				{
					if (query == null) 
					{
						query = accessor.createPreparedStatement("FlexrayTpChannel_dbSetTpConnection",
											 accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, 
																	  new String[] {"FlexRayTpConnection_" + 
																					"FlexrayTpChannel_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (final SQLException e)
				{
			
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTpConnections.remove(tpConnection);
	}

	/**
	 * Loads the connections of all channels in one query and marks the relation as loaded in the
	 * cache under key 15. Once that is done, a call with recurse false only makes sure the set
	 * exists. recurse true discards the set and runs the query again.
	 */
	protected void dbLoadTpConnection(final boolean recurse)
	{

		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 15))
				{

					if (!recurse)
					{
						if (m_tpConnections == null)
						{
							m_tpConnections = new LinkedHashSet<IFlexRayTpConnection>();
						}
						
						return;
					}
					

					m_tpConnections = null;
				}

				// Extra attribute columns read for each FlexRayTpConnection. Their positions
				// follow from this list, as in dbLoad.
				final List<String> dbLoadAttributesTpConnection = Arrays.asList(new String[] {"connectionPrioPdus"});
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbLoadTpConnection");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("FlexrayTpChannel_dbLoadTpConnection",
									accessor.createSelectRow("SYS_FlexRayTpConnection", "ID", null, "FlexRayTpConnection_" +
												 "FlexrayTpChannel_ID", dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection.size()])));
					}
					final List<Pair<Long, IFlexRayTpConnection>> referencedIds = new ArrayList<Pair<Long, IFlexRayTpConnection>>();
					FlexRayTpConnection.dbClassLoadFlexRayTpConnection(m_tresosDB, query , dbLoadAttributesTpConnection, recurse, referencedIds);
					// On a cache miss, all channels are loaded once per call so that the owner ids
					// can be resolved. The flag stops a second full load when several rows refer
					// to channels that are not yet cached.
					boolean isDbClassLoadFlexrayTpChannel = false;
					for (final Pair<Long, IFlexRayTpConnection> referencedId : referencedIds)
					{

						long id = referencedId.getFirst().longValue();

						
						// The first element of each pair is the owning channel id taken from the
						// row. The connection is added to that channel's set, which may not be
						// this channel.
						IFlexrayTpChannel other = (IFlexrayTpChannel)cache.getEntity(dbGetType(), id);
						if (other == null  &&  !isDbClassLoadFlexrayTpChannel)
						{
							dbClassLoadFlexrayTpChannel(m_tresosDB, false);
							isDbClassLoadFlexrayTpChannel = true;
							other = (IFlexrayTpChannel)cache.getEntity(dbGetType(), id);
						}
						// Owners that are still missing after the full load, or that are of
						// another class, are skipped silently.
						if (other instanceof FlexrayTpChannel)
						{
							if (((FlexrayTpChannel)other).m_tpConnections == null)
							{
								((FlexrayTpChannel)other).m_tpConnections = new LinkedHashSet<IFlexRayTpConnection>();
							}

							((FlexrayTpChannel)other).m_tpConnections.add(referencedId.getLast());
							((FlexrayTpChannel)other).m_dbIsSetTpConnections.add(referencedId.getLast());
						}
					}
					// The flag is set only after every row has been distributed. A
					// TresosDBException skips it, so the next call queries again.
					cache.setLoaded(dbGetType(), 15);
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// A non-persistent channel never queries, so this block alone makes sure it gets an empty
		// set.
		synchronized (this)
		{
		
			if (m_tpConnections == null)
			{
				m_tpConnections = new LinkedHashSet<IFlexRayTpConnection>();
			}
		}
	}
	
	protected void dbSaveTpConnection(final int ref) throws TresosDBException
	{
		// Writes links for a loaded set only. A set that was never loaded is replaced by an empty
		// one without a query, so nothing is written for it.
		if (dbIsPersistent())
		{
			
			if (m_tpConnections != null)
			{
				
				for (final IFlexRayTpConnection o : m_tpConnections)
				{
					dbSetTpConnection(o, ref);
				}
			}
			else
			{
			
				m_tpConnections = new LinkedHashSet<IFlexRayTpConnection>();
			}
		}
	}
	
	
	
	/*
	 * access: readWrite
     * multiplicity: singleValue
     * aggregation: none
	 */
	
	
	protected void setFlowControlPdu_(final INPdu flowControlPdu)
	{
		
		
		setFlowControlPdu(flowControlPdu);
	}
	/*
	 * access: readWrite
     * multiplicity: singleValue
     * aggregation: none
	 */
	
	
	
	protected NPdu getFlowControlPdu_()
	{
		
		// Reads the reference first and then drops it if the target is no longer stored, so
		// callers never get a deleted PDU.
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
		
		return (NPdu)m_flowControlPdu;	
	}
	
	/*
	 * access: readWrite
     * multiplicity: singleValue
     * aggregation: none
	 */

	
	@Override
	public void setFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException
	{
		// Setting the current value again is a no-op. The old link is removed before the new one
		// is written: dbSetFlowControlPdu returns early while m_dbIsSetFlowControlPdu is true, and
		// dbUnsetFlowControlPdu is what clears that flag.
		dbLoadFlowControlPdu(false);
		if (m_flowControlPdu == flowControlPdu)
		{
			return;
		}

		checkSetFlowControlPdu(flowControlPdu);
		
		if (m_flowControlPdu != null)
		{
		
			dbUnsetFlowControlPdu(m_flowControlPdu);
			
		}

		m_flowControlPdu = flowControlPdu;
		
		if (flowControlPdu != null)
		{
		
			dbSetFlowControlPdu(m_flowControlPdu);
			
		}
		
	
	}
	
	private void checkSetFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException
	{
		// null clears the reference and needs no database check.
		if (flowControlPdu == null)
		{
			return;
		}
		
		if (dbGetTresosDB() != null  &&  flowControlPdu.dbGetTresosDB() != null  &&  dbGetTresosDB() != flowControlPdu.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllFlowControlPdu() throws TresosDBException
	{

		
		setFlowControlPdu(null);
		
	
	}

	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public INPdu  getFlowControlPdu() throws TresosDBException 
	{
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
			
	
		return m_flowControlPdu;
	}

	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public boolean  isFlowControlPduValid() throws TresosDBException 
	{
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
	
		return m_flowControlPdu != null;
	}

	/*
	 * access: readWrite
	 * multiplicity: singleValue
	 */
	@Override
	 
	public boolean  isFlowControlPduOptional() 
	{

		return true;
	}

	

	private void checkFlowControlPdu() throws TresosDBException
	{
		// Applies only to a stored channel. If the referenced PDU has lost its id, for example
		// because it was deleted, the reference is reset to null, which also clears the column.
		if (!dbIsPersistent())
		{
			return;
		}
		
		// check if dangling reference exists and set to null
		if (m_flowControlPdu != null  &&  !m_flowControlPdu.dbIsPersistent())
		{
			setFlowControlPdu(null);
		}
	}

	
	
	/*
	 * DB
	 */
	
	private void dbSetFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException
	{
		dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
	}
	
	
	
	/**
	 * Tells whether the flow control column of this row currently holds the referenced PDU's id.
	 */
	private boolean m_dbIsSetFlowControlPdu = false;
	
	
	private void dbSetFlowControlPdu(final INPdu flowControlPdu, final int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor)
		{
			// A reference target must already be stored. Unlike contained children, it is not
			// saved on demand, and the exception names the channel's path and the role.
			if (!flowControlPdu.dbIsPersistent()) 
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, 
								TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayTpChannel", 
															  "flowControlPdu",
															  getNearestIdentifiableAsPath(),
															  "INPdu"));
			}
			if (m_dbIsSetFlowControlPdu) return;
		
			
			final long otherId = flowControlPdu.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbSetFlowControlPdu");
			try
			{
				if (query == null) 
				{
					query = accessor.createPreparedStatement("FlexrayTpChannel_dbSetFlowControlPdu",
										 accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
																  new String[] {"FlexrayTpChannel_" + 
																				"FlowControlPdu_ID"}));
				}
				// The foreign key sits on this channel's own row, so the parameter order is the
				// reverse of the child relations: parameter 1 is the PDU id written into the
				// column, and parameter 2 is this channel's id.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				
				m_dbIsSetFlowControlPdu = true;
			}
			catch (final SQLException e)
			{
		
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetFlowControlPdu(final INPdu flowControlPdu)
	{
		// The column is set to NULL only if it was written before. The flag is cleared in any case
		// so that a new reference can be written later.
		if (dbIsPersistent()  &&  m_dbIsSetFlowControlPdu)
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbSetFlowControlPdu");
				try
				{
					if (query == null) 
					{
						query = accessor.createPreparedStatement("FlexrayTpChannel_dbSetFlowControlPdu",
										accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
																 new String[] {"FlexrayTpChannel_" + 
																			   "FlowControlPdu_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (final SQLException e)
				{
			
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFlowControlPdu = false;
	}
	
	/**
	 * Unlike the collection loaders, this returns as soon as key 16 is marked and recurse is
	 * false, without touching the field. A channel that is not persistent keeps its in-memory
	 * reference.
	 */
	protected void dbLoadFlowControlPdu(final boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse  &&  cache.isLoaded(dbGetType(), 16)) return;

			// Extra NPdu columns read together with the join; their positions follow from this
			// list.
			final List<String> dbLoadAttributesFlowControlPdu = Arrays.asList(new String[] {"length",
																  "unusedBitPattern",
																  "shortName",
																  "category",
																  "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbLoadFlowControlPdu");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("FlexrayTpChannel_dbLoadFlowControlPdu",
								accessor.createSelectIdsFromJoin("SYS_Pdu", 
														 "ID", 
														 "Pdu_Type",
														 "SYS_TpChannel", 
														 "ID",
														 "FlexrayTpChannel_" +
														 "FlowControlPdu_ID",
										 dbLoadAttributesFlowControlPdu.toArray(new String[dbLoadAttributesFlowControlPdu.size()])));
				}
				final List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
				NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControlPdu, recurse, referencedIds);

				// This channel's reference is cleared before the results are spread. A channel
				// whose row has no flow control PDU therefore ends with null, while the other
				// channels are set from their own rows.
				m_flowControlPdu = null;
				boolean isDbClassLoadFlexrayTpChannel = false;
				for (final Pair<Long, INPdu> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					
					IFlexrayTpChannel other = (IFlexrayTpChannel)cache.getEntity(dbGetType(), id);
					if (other == null  &&  !isDbClassLoadFlexrayTpChannel)
					{
						dbClassLoadFlexrayTpChannel(m_tresosDB, false);
						isDbClassLoadFlexrayTpChannel = true;
						other = (IFlexrayTpChannel)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof FlexrayTpChannel)
					{
					
						((FlexrayTpChannel)other).m_flowControlPdu = referencedId.getLast();
						((FlexrayTpChannel)other).m_dbIsSetFlowControlPdu = true;
						
					}
				}
				
				// Marked only after distribution, so any query failure makes the next access
				// retry.
				cache.setLoaded(dbGetType(), 16);
				
			}
			catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveFlowControlPdu(final int ref) throws TresosDBException
	{
		// Writes the link only when a reference is set. A null reference writes nothing, and a
		// column that was written before stays as it is.
		if (dbIsPersistent()  &&  m_flowControlPdu != null)
		{
			
			dbSetFlowControlPdu(m_flowControlPdu, ref);
		}
	}
	
	
	
	
	
	
	/*
	
	 * access: readWrite
	 * multiplicity: multiValue
	 * aggregation: aggregated
	 */
	protected void setPduPools_(final Map<String, INPdu> pduPools)
	{
		// Same replace-all pattern as for connections. The values are copied because removePduPool
		// modifies the map behind the read-only view.
		final Map<String, ? extends INPdu> entities = getPduPools();
		if (entities != null)
		{
			for (final INPdu entity : new ArrayList<INPdu>(entities.values()))
			{
				removePduPool(entity);
			}
		}
		if (pduPools != null)
		{
			for (final INPdu entity : pduPools.values())
			{
				addPduPool(entity);
			}
		}
	}
	
	
	
	/*
	 * access: readWrite
	 * multiplicity: multiValue
	 * aggregation: aggregated
	 */
	
	
	
	
	protected LinkedHashMap<String, NPdu> getPduPools_()
	{
		// Returns the live internal map under an unchecked cast.
		dbLoadPduPool(false);
		@SuppressWarnings("unchecked")
		final LinkedHashMap<String, NPdu> result = (LinkedHashMap<String, NPdu>)(Object)m_pduPools;
		return result;
	}
	
	


	@Override
	public void addPduPool(final INPdu pduPool) throws TresosDBException
	{
		// Needs a non-empty short name, since that is the map key. The same instance under that
		// name is a no-op. A different PDU with the same name throws DUPLICATE_ENTRY, for example
		// a second PDU named "A" while "A" is present.
		Assert.assertNotNull("pduPool", pduPool);
		Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
		dbLoadPduPool(false);
		if (m_pduPools.containsKey(pduPool.getShortName()))
		{
			if (m_pduPools.get(pduPool.getShortName()) == pduPool) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddPduPool(pduPool);
		
		((NPdu)pduPool).nonRecursiveSetFlexrayTpChannelOfPduPool(this);
	}
	
	
	/**
	 * No duplicate check is done here: put replaces any PDU already stored under the same short
	 * name.
	 */
	public void nonRecursiveAddPduPool(final INPdu pduPool) throws TresosDBException
	{
		
		dbLoadPduPool(false);
		m_pduPools.put(pduPool.getShortName(), pduPool);
		
		dbSetPduPool(pduPool);
	}

	private void checkAddPduPool(final INPdu pduPool) throws TresosDBException
	{
		if (pduPool == null) return;
		
		final IClassEntity parent = ((IClassEntity)pduPool).modelGetParent();
		if (pduPool.dbGetTresosDB() != null  &&  parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null  &&  pduPool.dbGetTresosDB() != null  &&  dbGetTresosDB() != pduPool.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
		
	@Override
	public void removePduPool(final INPdu pduPool) throws TresosDBException
	{
			// Lookup is by short name alone. The entry under that name is removed, then the given
			// PDU is unlinked and its database foreign key is cleared.
			Assert.assertNotNull("pduPool", pduPool);
			Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
			dbLoadPduPool(false);
			if (m_pduPools.containsKey(pduPool.getShortName()))
			{
				m_pduPools.remove(pduPool.getShortName());
				
				pduPool.setFlexrayTpChannelOfPduPool(null);
		
			
					dbUnsetPduPool(pduPool);
		
			}
	}
	
	public void nonRecursiveRemovePduPool(final INPdu pduPool) throws TresosDBException
	{
		Assert.assertNotNull("pduPool", pduPool);
		Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
		dbLoadPduPool(false);
		if (m_pduPools.containsKey(pduPool.getShortName()))
		{
			//remove in internal (link) list
			m_pduPools.remove(pduPool.getShortName());
			
			//remove in DB
			dbUnsetPduPool(pduPool);
		}
	}

	/**
	 * Only changes the key this map uses for the PDU; the PDU's own short name is not set here.
	 * For example, pools A, B, C with B renamed to X become A, X, C in the same order.
	 */
	@Deprecated
	@Internal
	public void renamePduPool(final INPdu pduPool, final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("pduPool", pduPool);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPduPool(false);
		// The PDU must be stored under its current short name. Otherwise the call fails with
		// "unknown child".
		if (m_pduPools.get(pduPool.getShortName()) != pduPool) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_pduPools.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// re-create map to keep the order
		final LinkedHashMap<String, INPdu> newPduPools = new LinkedHashMap<String, INPdu>(m_pduPools.size());
		for (final INPdu child : m_pduPools.values())
		{
			final String shortname = (child == pduPool) ? newShortName : child.getShortName();
			newPduPools.put(shortname, child);
		}
		m_pduPools = newPduPools;
	}
	
	
	/**
	 * Works on a copy of the values because unlinking each PDU may lead back into this map. The
	 * map is cleared after every PDU has been detached.
	 */
	protected void unsetAllPduPool() throws TresosDBException
	{
		dbLoadPduPool(false);
		if (m_pduPools == null) return;
		
		
		for (final INPdu pduPool : new ArrayList<INPdu>(m_pduPools.values()))
		{
			
				pduPool.setFlexrayTpChannelOfPduPool(null);
			
			dbUnsetPduPool(pduPool);
		}

		m_pduPools.clear();
	}
	
	@Override
	
	public Map<String, ? extends INPdu> getPduPools() throws TresosDBException
	{
	
		dbLoadPduPool(false);
		return Collections.unmodifiableMap(m_pduPools);
	}
	
	@Override
	 
	public boolean  isPduPoolOptional() 
	{

return true;
	}
	

	
	
	
	/*
	 * DB
	 */
	
	private void dbSetPduPool(final INPdu pduPool) throws TresosDBException
	{
		dbSetPduPool(pduPool, DB_SAVE_BOTH);
	}
	
	
	/**
	 * Holds the pools whose foreign key is written in the PDU table. Same bookkeeping as for
	 * connections.
	 */
	private HashSet<INPdu> m_dbIsSetPduPools = new HashSet<INPdu>(4);
	
	
	/**
	 * Same flow as dbSetTpConnection, except that the column is on the PDU row: parameter 1 is
	 * this channel's id and parameter 2 the pool's id.
	 */
	private void dbSetPduPool(final INPdu pduPool, final int ref) throws TresosDBException
	{
		
		if (!dbIsPersistent()) return;
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor)
		{
			if (!pduPool.dbIsPersistent())
			{

				((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);

			}
			else
			//valid id
			if (ref == DB_SAVE_ASSOCIATIONS)
			{
				
				((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);
			}
			if (m_dbIsSetPduPools.contains(pduPool)) return;

		
			final long otherId = pduPool.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbSetPduPool");
			try
			{
				if (query == null) 
				{
					query = accessor.createPreparedStatement("FlexrayTpChannel_dbSetPduPool",
										 accessor.createUpdateRow("SYS_Pdu", "ID", null, 
																  new String[] {"FlexrayTpChannel_" + 
																				"PduPool_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				
				m_dbIsSetPduPools.add(pduPool);
			}
			catch (final SQLException e)
			{
		
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetPduPool(final INPdu pduPool)
	{
		if (dbIsPersistent() && pduPool.dbIsPersistent() && m_dbIsSetPduPools.contains(pduPool))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				final long otherId = pduPool.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbSetPduPool");
				try
				{
					if (query == null) 
					{
						query = accessor.createPreparedStatement("FlexrayTpChannel_dbSetPduPool",
											 accessor.createUpdateRow("SYS_Pdu", "ID", null, 
																	  new String[] {"FlexrayTpChannel_" + 
																					"PduPool_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (final SQLException e)
				{
			
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPduPools.remove(pduPool);
	}

	/**
	 * Loads the pools of all channels in one query under cache key 17. The owner id of each row
	 * decides which channel's map receives the PDU.
	 */
	protected void dbLoadPduPool(final boolean recurse)
	{

		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 17))
				{

					if (!recurse)
					{
						if (m_pduPools == null)
						{
							m_pduPools = new LinkedHashMap<String, INPdu>();
						}
						
						return;
					}
					

					m_pduPools = null;
				}

				final List<String> dbLoadAttributesPduPool = Arrays.asList(new String[] {"length",
																"unusedBitPattern",
																"shortName",
																"category",
																"uuid"});
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbLoadPduPool");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("FlexrayTpChannel_dbLoadPduPool",
									accessor.createSelectRow("SYS_Pdu", "ID", "Pdu_Type", "FlexrayTpChannel_" +
																				"PduPool_ID",
										 dbLoadAttributesPduPool.toArray(new String[dbLoadAttributesPduPool.size()])));
					}
					final List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
					NPdu.dbClassLoadIdentifiableNPdu(m_tresosDB, query, dbLoadAttributesPduPool, recurse, referencedIds);
					boolean isDbClassLoadFlexrayTpChannel = false;
					for (final Pair<Long, INPdu> entry : referencedIds)
					{

						final long id = entry.getFirst().longValue();
						
						// Rows owned by this channel go straight into its own map, without a cache
						// lookup.
						if (id == m_dbId)
						{
							// self reference, special handling for map
							if (m_pduPools == null)
							{
								m_pduPools = new LinkedHashMap<String, INPdu>();
							}
							m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPduPools.add(entry.getLast());
						}
						else
						{
							IFlexrayTpChannel other = (IFlexrayTpChannel)cache.getEntity(dbGetType(), id);
							if (other == null  &&  !isDbClassLoadFlexrayTpChannel)
							{
								dbClassLoadFlexrayTpChannel(m_tresosDB, false);
								isDbClassLoadFlexrayTpChannel = true;
								other = (IFlexrayTpChannel)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof FlexrayTpChannel)
							{
								if (((FlexrayTpChannel)other).m_pduPools == null)
								{
									((FlexrayTpChannel)other).m_pduPools = new LinkedHashMap<String, INPdu>();
								}
						
								((FlexrayTpChannel)other).m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
								((FlexrayTpChannel)other).m_dbIsSetPduPools.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 17);
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		synchronized (this)
		{
		
			if (m_pduPools == null)
			{
				m_pduPools = new LinkedHashMap<String, INPdu>();
			}
		}
	}
	
	/**
	 * Same behaviour as dbSaveTpConnection: a map that was never loaded is replaced by an empty
	 * one without a query.
	 */
	protected void dbSavePduPool(final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			
			if (m_pduPools != null)
			{
				
				for (final INPdu o : m_pduPools.values())
				{
					dbSetPduPool(o, ref);
				}
			}
			else
			{
			
				m_pduPools = new LinkedHashMap<String, INPdu>();
			}
		}
	}
	
	
	
	
	/*
	
	 * access: readWrite
	 * multiplicity: multiValue
	 * aggregation: none
	 */
	protected void setNPdus_(final Set<INPdu> nPdus)
	{
		// Replace-all for the referenced PDUs. The copy protects the iteration from removeNPdu
		// modifying m_nPdus.
		final Set<? extends INPdu> entities = getNPdus();
		if (entities != null)
		{
			for (final INPdu entity : new ArrayList<INPdu>(entities))
			{
				removeNPdu(entity);
			}
		}
		if (nPdus != null)
		{
			for (final INPdu entity : nPdus)
			{
				addNPdu(entity);
			}
		}
	}
	
	
	
	/*
	 * access: readWrite
	 * multiplicity: multiValue
	 * aggregation: none
	 */
	
	
	
	
	protected LinkedHashSet<NPdu> getNPdus_()
	{
		// Drops references to PDUs that are no longer stored before returning the live set under
		// an unchecked cast.
		dbLoadNPdu(false);
checkNPdu();
		@SuppressWarnings("unchecked")
		final LinkedHashSet<NPdu> result = (LinkedHashSet<NPdu>)(Object)m_nPdus;
		return result;
	}
	
	


	@Override
	public void addNPdu(final INPdu nPdu) throws TresosDBException
	{
		// References need no parent handling: the PDU is added directly and a link row is
		// inserted. A PDU already in the set is ignored, so no duplicate link row is inserted.
		Assert.assertNotNull("nPdu", nPdu);
			dbLoadNPdu(false);
			if (m_nPdus.contains(nPdu)) return;
			checkAddNPdu(nPdu);
			
			m_nPdus.add(nPdu);
			dbSetNPdu(nPdu);
	}
	
	

	private void checkAddNPdu(final INPdu nPdu) throws TresosDBException
	{
		// Only the database identity is checked. addNPdu has already rejected null.
		if (dbGetTresosDB() != null  &&  nPdu.dbGetTresosDB() != null  &&  dbGetTresosDB() != nPdu.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
		
	@Override
	public void removeNPdu(final INPdu nPdu) throws TresosDBException
	{
		// Removing a PDU that is not referenced does nothing. Otherwise its single link row is
		// deleted.
		Assert.assertNotNull("nPdu", nPdu);
		dbLoadNPdu(false);
		if (!m_nPdus.contains(nPdu)) return;
		m_nPdus.remove(nPdu);
			dbUnsetNPdu(nPdu);
		
	}
	
	
	protected void unsetAllNPdu() throws TresosDBException
	{
	
		// The field is set to null before the delete. The next dbLoadNPdu call gives back an empty
		// set when key 18 is marked, or queries again when it is not.
		final Set<? extends INPdu> nPdus = m_nPdus;
		m_nPdus = null;
		// One delete removes every link row of this channel rather than one row per PDU.
		dbUnsetNPdu(nPdus);
		
	}
	
	@Override
	public Set<? extends INPdu> getNPdus() throws TresosDBException
	{
	
		dbLoadNPdu(false);
		checkNPdu();
		return Collections.unmodifiableSet(m_nPdus);
	}
	
	private void checkNPdu() throws TresosDBException
	{
		// Collects the dangling PDUs first and removes them after the loop, because removing from
		// m_nPdus while iterating it would fail.
		if (dbIsPersistent())
		{
			Set<INPdu> dangling = null;
			for (final INPdu nPdu : m_nPdus)
			{
				if (!nPdu.dbIsPersistent())
				{
					if (dangling == null) 
					{
						dangling = new HashSet<INPdu>();
					}
					dangling.add(nPdu);
				}
			}
			if (dangling != null)
			{
				m_nPdus.removeAll(dangling);
				dbUnsetNPdus_Dangling(dangling);
			}
		}
	}

	@Override
	 
	public boolean  isNPduOptional() 
	{

return true;
	}
	

	
	
	
	/*
	 * DB
	 */
	
	private void dbSetNPdu(final INPdu nPdu) throws TresosDBException
	{
		dbSetNPdu(nPdu, DB_SAVE_BOTH);
	}
	
	
	/**
	 * Holds the PDUs that have a link row for this channel in the database.
	 */
	private HashSet<INPdu> m_dbIsSetNPdus = new HashSet<INPdu>(4);
	
	
	/**
	 * Inserts a link row pairing this channel's id (column ID) with the PDU's id. Like the flow
	 * control reference, the target must already be stored, or a TresosDBException is thrown.
	 */
	private void dbSetNPdu(final INPdu nPdu, final int ref) throws TresosDBException
	{
		
		if (!dbIsPersistent()) return;
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor)
		{
			if (!nPdu.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, 
									TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayTpChannel", 
																  "nPdu",
																  getNearestIdentifiableAsPath(),
																  "INPdu"));
			}
			if (m_dbIsSetNPdus.contains(nPdu)) return;
		
			
			final long otherId = nPdu.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbSetNPdu");
			try
			{
				if (query == null) 
				{
					query = accessor.createPreparedStatement("FlexrayTpChannel_dbSetNPdu",
										 accessor.createInsertRow("REF_FlexrayTpChannel_nPdu", null,
																 new String[] {"ID", 
																			   "FlexrayTpChannel_" + 
																			   "NPdu_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				
				m_dbIsSetNPdus.add(nPdu);
			}
			catch (final SQLException e)
			{
		
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Deletes the single link row that matches both ids: parameter 1 is this channel's id and
	 * parameter 2 the PDU's id.
	 */
	private void dbUnsetNPdu(final INPdu nPdu)
	{
		if (dbIsPersistent()  &&  nPdu.dbIsPersistent() && m_dbIsSetNPdus.contains(nPdu))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbUnSetNPdu");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("FlexrayTpChannel_dbUnSetNPdu",
								   	accessor.deleteRowById2("REF_FlexrayTpChannel_nPdu", "ID", 
							   			"FlexrayTpChannel_" + "NPdu_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, nPdu.dbGetId());
					dbExecuteUpdate(query);
				}
				catch (final SQLException e)
				{
			
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetNPdus.remove(nPdu);
	}
	
	/**
	 * The statement is bound with this channel's id only, so which link rows it removes is fixed
	 * by the statement itself. The given PDUs are then unmarked in memory.
	 */
	private void dbUnsetNPdus_Dangling(final Set<INPdu> dangling)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbUnSetNPdus_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("FlexrayTpChannel_dbUnSetNPdus_Dangling",
								 	accessor.deleteRowByExclusionSelect("REF_FlexrayTpChannel_nPdu", "ID", 
							    		"FlexrayTpChannel_" + "NPdu_ID", "SYS_Pdu", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (final SQLException e)
				{
		
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetNPdus.removeAll(dangling);
	}
	
	/**
	 * Deletes every link row of this channel by its id, then unmarks each PDU from the given set.
	 * A null set only skips the unmarking.
	 */
	private void dbUnsetNPdu(final Set<? extends INPdu> nPdus)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbUnSetAllNPdu");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("FlexrayTpChannel_dbUnSetAllNPdu",
								 	accessor.deleteRowById("REF_FlexrayTpChannel_nPdu", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (final SQLException e)
				{
		
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (nPdus != null)
		{
			for (final INPdu nPdu : nPdus)
			{
				m_dbIsSetNPdus.remove(nPdu);
			}
		}
	}

	/**
	 * Loads the link rows of all channels through a join with the PDU table under cache key 18.
	 * Each pair's first element is the owning channel id. The field is made non-null at the end
	 * even when no query ran.
	 */
	protected void dbLoadNPdu(final boolean recurse)
	{

		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 18))
				{

					if (!recurse)
					{
						if (m_nPdus == null)
						{
							m_nPdus = new LinkedHashSet<INPdu>();
						}
						
						return;
					}
					

					m_nPdus = null;
				}

				final List<String> dbLoadAttributesNPdu = Arrays.asList(new String[] {"length",
													  "unusedBitPattern",
													  "shortName",
													  "category",
													  "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpChannel_dbLoadNPdu");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("FlexrayTpChannel_dbLoadNPdu",
									accessor.createSelectIdsFromJoin("SYS_Pdu", 
														"ID", 
														"Pdu_Type",
														"REF_FlexrayTpChannel_nPdu", 
														"ID",
														"FlexrayTpChannel_" +
														"NPdu_ID",
										 dbLoadAttributesNPdu.toArray(new String[dbLoadAttributesNPdu.size()])));
					}
					final List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
					NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesNPdu, recurse, referencedIds);

					boolean isDbClassLoadFlexrayTpChannel = false;
					for (final Pair<Long, INPdu> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						
						IFlexrayTpChannel other = (IFlexrayTpChannel)cache.getEntity(dbGetType(), id);
						if (other == null  &&  !isDbClassLoadFlexrayTpChannel)
						{
							dbClassLoadFlexrayTpChannel(m_tresosDB, false);
							isDbClassLoadFlexrayTpChannel = true;
							other = (IFlexrayTpChannel)cache.getEntity(dbGetType(), id);
						}
						// Here any cached entity found under this type and id is cast to
						// FlexrayTpChannel, with no instanceof check as in the other loaders.
						if (other != null)
						{
							if (((FlexrayTpChannel)other).m_nPdus == null)
							{
								((FlexrayTpChannel)other).m_nPdus = new LinkedHashSet<INPdu>();
							}

							((FlexrayTpChannel)other).m_nPdus.add(referencedId.getLast());
							((FlexrayTpChannel)other).m_dbIsSetNPdus.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 18);
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_nPdus == null)
		{
			m_nPdus = new LinkedHashSet<INPdu>();
		}
	}
	
	/**
	 * Writes link rows only for a loaded set. A null set becomes empty without a query.
	 */
	protected void dbSaveNPdu(final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			
			if (m_nPdus != null)
			{
				
				for (final INPdu o : m_nPdus)
				{
					dbSetNPdu(o, ref);
				}
			}
			else
			{
			
				m_nPdus = new LinkedHashSet<INPdu>();
			}
		}
	}
	
	
	
	
	/*
	 * ParentTypes
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists four parent types, but modelGetParent resolves only the physical channel.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class});
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		// Only the physical channel is consulted. Without one, the channel has no parent and
		// counts as a root.
		IClassEntity parent = null;
		parent = (IClassEntity)getPhysicalChannel();
		if (parent != null) return parent;
		return null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new FlexrayTpChannel();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public String modelGetName(final IClassEntity entity)
	{
		// Gives the role name of an entity that has this channel as its parent. A PDU that is only
		// referenced, as flow control PDU or in nPdus, is not a child and yields null.
		if (entity instanceof IFlexRayTpConnection)
		{
			if (entity.modelGetParent() == this)
			{
				return "tpConnection";
			}
		}
		if (entity instanceof INPdu)
		{
			if (entity.modelGetParent() == this)
			{
				return "pduPool";
			}
		}
		return null;
	}


	
	/*
	 * Children
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String>modelGetChildNames()
	{
		// The list is built lazily without synchronisation. Two threads may both build it, but
		// both produce the same read-only content.
		if (s_modelChildNames == null)
		{
			final List<String> modelChildNames = Arrays.asList(new String[] {"tpConnection", "pduPool"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity>modelGetChilds()
	{
		// Connections come first, then pools, each in its own insertion order.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getTpConnections_());
		results.addAll(getPduPools_().values());
		return results;
	}
	
	@Override
	public List<IClassEntity>modelGetChilds(final String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a null string throws NullPointerException before any case is tested. Unknown
		// names throw INVALID_TYPE.
		switch (name)
		{
			case "tpConnection":
	
				
					//usual subset 
					results.addAll(getTpConnections_());
				
				break;
			case "pduPool":
	
				
					//usual subset 
					results.addAll(getPduPools_().values());
				
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		switch (name)
		{
			case "tpConnection":
			
			// The type check comes first, so a wrong child type fails before anything is loaded or
			// linked.
			if (!(child instanceof IFlexRayTpConnection))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexRayTpConnection.class.getSimpleName());
			}
			addTpConnection((IFlexRayTpConnection)child);
			
			break;
			case "pduPool":
			
			if (!(child instanceof INPdu))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INPdu.class.getSimpleName());
			}
			addPduPool((INPdu)child);
			
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child)
	{
		// Dispatches removal by role. Each branch type-checks the child first, like modelAddChild.
		switch (name)
		{
			case "tpConnection":
			
			if (!(child instanceof IFlexRayTpConnection))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexRayTpConnection.class.getSimpleName());
			}
			removeTpConnection((IFlexRayTpConnection)child);
			
			break;
			case "pduPool":
			
			if (!(child instanceof INPdu))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INPdu.class.getSimpleName());
			}
			removePduPool((INPdu)child);
			
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		// Both child roles hold many values, and any other name is rejected.
		switch (name)
		{
			case "tpConnection": return false;
			case "pduPool": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch (name)
		{
			case "tpConnection": return false;
			case "pduPool": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	
	





	@Override
	public boolean modelIsChildOrdered(final String name)
	{
		switch (name)
		{
			case "tpConnection": return false;
			case "pduPool": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
	{
		// Neither child role is ordered, so every call throws, with a message that depends on
		// whether the name is known.
		switch (name)
		{
			case "tpConnection" :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "pduPool" :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	


	/**
	 * Returns the interface type expected for each role, matching the checks in modelAddChild.
	 */
	public Class<?> modelGetChildType(final String name)
	{
		switch (name)
		{
			case "tpConnection":
				return IFlexRayTpConnection.class;
			case "pduPool":
				return INPdu.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		
		
	}


	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built lazily like the child names. The two names match the cases in modelGetReferences.
		if (s_modelReferenceNames == null)
		{
			final List<String> modelReferenceNames = Arrays.asList(new String[] {"flowControlPdu",
		
			"nPdu"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getFlowControlPdu runs twice. Once key 16 is marked, the second call costs no query.
		if (getFlowControlPdu() != null)
		{
			results.add((IClassEntity)getFlowControlPdu());
		}
		// The raw cast is needed because the set holds INPdu while the result list holds
		// IClassEntity.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getNPdus());
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "flowControlPdu":
	
					// An unset flow control PDU adds nothing, so the list then has zero elements
					// rather than a null entry.
					if (getFlowControlPdu() != null)
					{
						results.add((IClassEntity)getFlowControlPdu());
					}
				
				break;
			case "nPdu":
	
				
					results.addAll((Collection<? extends IClassEntity>)(Collection)getNPdus());
				
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		switch (name)
		{
			case "flowControlPdu": return false;
			case "nPdu": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	
	
		
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		switch (name)
		{
			// Both references are reported as true for this flag.
			case "flowControlPdu": return true;
			case "nPdu": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(final String name)
	{
		switch (name)
		{
			case "flowControlPdu": return false;
			case "nPdu": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "flowControlPdu" :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "nPdu" :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	


	
	/*
	 * References
	 */

	

	

	
				 
				@Override
				public void modelAddReference(final String name, final IClassEntity ref)
				{
					// A wrong argument type fails before any change is made. flowControlPdu
					// replaces the single reference, while nPdu adds to the set.
					switch (name)
					{
						case "flowControlPdu":
	
						
						if (!(ref instanceof INPdu))
						{
						
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
							
						}
						setFlowControlPdu((INPdu)ref);
						
						break;
						case "nPdu":
	
						
						if (!(ref instanceof INPdu))
						{
						
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
							
						}
						addNPdu((INPdu)ref);
						
						break;
						
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
					}
				}

			
		
			
				 
				@Override
				public void modelRemoveReference(final String name, final IClassEntity ref)
				{
					switch (name)
					{
						case "flowControlPdu":
			
						if (!(ref instanceof INPdu))
						{
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
						}
			
						// The given ref is only type-checked: the flow control PDU is cleared
						// whichever INPdu is passed.
						setFlowControlPdu(null);
						break;
		
						case "nPdu":
			
						if (!(ref instanceof INPdu))
						{
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
						}
						removeNPdu((INPdu)ref);
						break;
		
						
						
		
						
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
					}
					
				}

	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch (name)
		{
			// flowControlPdu holds one value and nPdu many, matching the field types.
			case "flowControlPdu": return true;
			case "nPdu": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	
	/**
	 * Cache for modelGetAttributeNames, filled on its first call.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(final String name)
	{
		// Both references expect INPdu, matching the type checks in modelAddReference.
		switch (name)
	{
		case "flowControlPdu":
			return INPdu.class;
		case "nPdu":
			return INPdu.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	}
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built lazily. The names follow the same order as the columns in dbSave and dbLoad.
		if (s_modelAttributeNames == null)
		{
			final List<String> modelAttributeNames = Arrays.asList(new String[] {"ackType",
				"extendedAddressing",
				"maxAr",
				"maxAs",
				"maxBs",
				"maxBufferRequest",
				"maxFrIf",
				"maximumMessageLength",
				"maxRetries",
				"minimumSeparationTime",
				"multicastSegmentation",
				"timeBr",
				"timeBuffer",
				"timeCs",
				"timeFrIf",
				"timeoutAr",
				"timeoutAs",
				"timeoutBs",
				"transmitCancellation",
				"timeoutCr",
				"maxFcWait",
				"minimumMulticastSeparationTime"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}

	@Override
	public List<Object>modelGetAttribute(final String name)
	{
		// The list has one element for a valid attribute and none for an invalid one. Primitives
		// are boxed, for example maxAr 5 becomes Long 5.
		final List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			case "ackType":
	
					if (isAckTypeValid())
					{
						results.add(getAckType());
					}
				
				break;
			case "extendedAddressing":
	
					if (isExtendedAddressingValid())
					{
						results.add(Boolean.valueOf(getExtendedAddressing()));
					}
				
				break;
			case "maxAr":
	
					if (isMaxArValid())
					{
						results.add(Long.valueOf(getMaxAr()));
					}
				
				break;
			case "maxAs":
	
					if (isMaxAsValid())
					{
						results.add(Long.valueOf(getMaxAs()));
					}
				
				break;
			case "maxBs":
	
					if (isMaxBsValid())
					{
						results.add(Long.valueOf(getMaxBs()));
					}
				
				break;
			case "maxBufferRequest":
	
					if (isMaxBufferRequestValid())
					{
						results.add(Long.valueOf(getMaxBufferRequest()));
					}
				
				break;
			case "maxFrIf":
	
					if (isMaxFrIfValid())
					{
						results.add(Long.valueOf(getMaxFrIf()));
					}
				
				break;
			case "maximumMessageLength":
	
					if (isMaximumMessageLengthValid())
					{
						results.add(getMaximumMessageLength());
					}
				
				break;
			case "maxRetries":
	
					if (isMaxRetriesValid())
					{
						results.add(Long.valueOf(getMaxRetries()));
					}
				
				break;
			case "minimumSeparationTime":
	
					if (isMinimumSeparationTimeValid())
					{
						results.add(Double.valueOf(getMinimumSeparationTime()));
					}
				
				break;
			case "multicastSegmentation":
	
					if (isMulticastSegmentationValid())
					{
						results.add(Boolean.valueOf(getMulticastSegmentation()));
					}
				
				break;
			case "timeBr":
	
					if (isTimeBrValid())
					{
						results.add(Double.valueOf(getTimeBr()));
					}
				
				break;
			case "timeBuffer":
	
					if (isTimeBufferValid())
					{
						results.add(Double.valueOf(getTimeBuffer()));
					}
				
				break;
			case "timeCs":
	
					if (isTimeCsValid())
					{
						results.add(Double.valueOf(getTimeCs()));
					}
				
				break;
			case "timeFrIf":
	
					if (isTimeFrIfValid())
					{
						results.add(Double.valueOf(getTimeFrIf()));
					}
				
				break;
			case "timeoutAr":
	
					if (isTimeoutArValid())
					{
						results.add(Double.valueOf(getTimeoutAr()));
					}
				
				break;
			case "timeoutAs":
	
					if (isTimeoutAsValid())
					{
						results.add(Double.valueOf(getTimeoutAs()));
					}
				
				break;
			case "timeoutBs":
	
					if (isTimeoutBsValid())
					{
						results.add(Double.valueOf(getTimeoutBs()));
					}
				
				break;
			case "transmitCancellation":
	
					if (isTransmitCancellationValid())
					{
						results.add(Boolean.valueOf(getTransmitCancellation()));
					}
				
				break;
			case "timeoutCr":
	
					if (isTimeoutCrValid())
					{
						results.add(Double.valueOf(getTimeoutCr()));
					}
				
				break;
			case "maxFcWait":
	
					if (isMaxFcWaitValid())
					{
						results.add(Long.valueOf(getMaxFcWait()));
					}
				
				break;
			case "minimumMulticastSeparationTime":
	
					if (isMinimumMulticastSeparationTimeValid())
					{
						results.add(Double.valueOf(getMinimumMulticastSeparationTime()));
					}
				
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		
		
		return results;
	}
	public List<Object>modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
		
		// Invalid attributes are skipped, so a value's position does not identify its attribute.
		// For example, if only maxAr and timeBr are valid, the list is a Long followed by a
		// Double.
		if (isAckTypeValid())
		{
			results.add(getAckType());
		}
		if (isExtendedAddressingValid())
		{
			results.add(Boolean.valueOf(getExtendedAddressing()));
		}
		if (isMaxArValid())
		{
			results.add(Long.valueOf(getMaxAr()));
		}
		if (isMaxAsValid())
		{
			results.add(Long.valueOf(getMaxAs()));
		}
		if (isMaxBsValid())
		{
			results.add(Long.valueOf(getMaxBs()));
		}
		if (isMaxBufferRequestValid())
		{
			results.add(Long.valueOf(getMaxBufferRequest()));
		}
		if (isMaxFrIfValid())
		{
			results.add(Long.valueOf(getMaxFrIf()));
		}
		if (isMaximumMessageLengthValid())
		{
			results.add(getMaximumMessageLength());
		}
		if (isMaxRetriesValid())
		{
			results.add(Long.valueOf(getMaxRetries()));
		}
		if (isMinimumSeparationTimeValid())
		{
			results.add(Double.valueOf(getMinimumSeparationTime()));
		}
		if (isMulticastSegmentationValid())
		{
			results.add(Boolean.valueOf(getMulticastSegmentation()));
		}
		if (isTimeBrValid())
		{
			results.add(Double.valueOf(getTimeBr()));
		}
		if (isTimeBufferValid())
		{
			results.add(Double.valueOf(getTimeBuffer()));
		}
		if (isTimeCsValid())
		{
			results.add(Double.valueOf(getTimeCs()));
		}
		if (isTimeFrIfValid())
		{
			results.add(Double.valueOf(getTimeFrIf()));
		}
		if (isTimeoutArValid())
		{
			results.add(Double.valueOf(getTimeoutAr()));
		}
		if (isTimeoutAsValid())
		{
			results.add(Double.valueOf(getTimeoutAs()));
		}
		if (isTimeoutBsValid())
		{
			results.add(Double.valueOf(getTimeoutBs()));
		}
		if (isTransmitCancellationValid())
		{
			results.add(Boolean.valueOf(getTransmitCancellation()));
		}
		if (isTimeoutCrValid())
		{
			results.add(Double.valueOf(getTimeoutCr()));
		}
		if (isMaxFcWaitValid())
		{
			results.add(Long.valueOf(getMaxFcWait()));
		}
		if (isMinimumMulticastSeparationTimeValid())
		{
			results.add(Double.valueOf(getMinimumMulticastSeparationTime()));
		}
		

		
		return results;
	}
	
	@Override
	public void modelAddAttribute(final String name, final Object value)
	{
		// The value must already have the boxed type of the attribute. A wrong type throws
		// ClassCastException, and a null for a primitive attribute throws NullPointerException on
		// unboxing. For ackType or maximumMessageLength, null makes the attribute invalid.
		switch (name)
		{
			case "ackType":
	
						
				setAckType((TpAckType)value);
				
				break;
			case "extendedAddressing":
	
						
				setExtendedAddressing(((Boolean)value).booleanValue());
				
				break;
			case "maxAr":
	
						
				setMaxAr(((Long)value).longValue());
				
				break;
			case "maxAs":
	
						
				setMaxAs(((Long)value).longValue());
				
				break;
			case "maxBs":
	
						
				setMaxBs(((Long)value).longValue());
				
				break;
			case "maxBufferRequest":
	
						
				setMaxBufferRequest(((Long)value).longValue());
				
				break;
			case "maxFrIf":
	
						
				setMaxFrIf(((Long)value).longValue());
				
				break;
			case "maximumMessageLength":
	
						
				setMaximumMessageLength((MaximumMessageLengthType)value);
				
				break;
			case "maxRetries":
	
						
				setMaxRetries(((Long)value).longValue());
				
				break;
			case "minimumSeparationTime":
	
						
				setMinimumSeparationTime(((Double)value).doubleValue());
				
				break;
			case "multicastSegmentation":
	
						
				setMulticastSegmentation(((Boolean)value).booleanValue());
				
				break;
			case "timeBr":
	
						
				setTimeBr(((Double)value).doubleValue());
				
				break;
			case "timeBuffer":
	
						
				setTimeBuffer(((Double)value).doubleValue());
				
				break;
			case "timeCs":
	
						
				setTimeCs(((Double)value).doubleValue());
				
				break;
			case "timeFrIf":
	
						
				setTimeFrIf(((Double)value).doubleValue());
				
				break;
			case "timeoutAr":
	
						
				setTimeoutAr(((Double)value).doubleValue());
				
				break;
			case "timeoutAs":
	
						
				setTimeoutAs(((Double)value).doubleValue());
				
				break;
			case "timeoutBs":
	
						
				setTimeoutBs(((Double)value).doubleValue());
				
				break;
			case "transmitCancellation":
	
						
				setTransmitCancellation(((Boolean)value).booleanValue());
				
				break;
			case "timeoutCr":
	
						
				setTimeoutCr(((Double)value).doubleValue());
				
				break;
			case "maxFcWait":
	
						
				setMaxFcWait(((Long)value).longValue());
				
				break;
			case "minimumMulticastSeparationTime":
	
						
				setMinimumMulticastSeparationTime(((Double)value).doubleValue());
				
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	
	}
	
	@Override
	public void modelRemoveAttribute(final String name, final Object value)
	{
		// The value argument is ignored: each case simply marks its attribute invalid.
		switch (name)
		{
			case "ackType":
	
					setAckTypeInvalid();
				
				break;
			case "extendedAddressing":
	
					setExtendedAddressingInvalid();
				
				break;
			case "maxAr":
	
					setMaxArInvalid();
				
				break;
			case "maxAs":
	
					setMaxAsInvalid();
				
				break;
			case "maxBs":
	
					setMaxBsInvalid();
				
				break;
			case "maxBufferRequest":
	
					setMaxBufferRequestInvalid();
				
				break;
			case "maxFrIf":
	
					setMaxFrIfInvalid();
				
				break;
			case "maximumMessageLength":
	
					setMaximumMessageLengthInvalid();
				
				break;
			case "maxRetries":
	
					setMaxRetriesInvalid();
				
				break;
			case "minimumSeparationTime":
	
					setMinimumSeparationTimeInvalid();
				
				break;
			case "multicastSegmentation":
	
					setMulticastSegmentationInvalid();
				
				break;
			case "timeBr":
	
					setTimeBrInvalid();
				
				break;
			case "timeBuffer":
	
					setTimeBufferInvalid();
				
				break;
			case "timeCs":
	
					setTimeCsInvalid();
				
				break;
			case "timeFrIf":
	
					setTimeFrIfInvalid();
				
				break;
			case "timeoutAr":
	
					setTimeoutArInvalid();
				
				break;
			case "timeoutAs":
	
					setTimeoutAsInvalid();
				
				break;
			case "timeoutBs":
	
					setTimeoutBsInvalid();
				
				break;
			case "transmitCancellation":
	
					setTransmitCancellationInvalid();
				
				break;
			case "timeoutCr":
	
					setTimeoutCrInvalid();
				
				break;
			case "maxFcWait":
	
					setMaxFcWaitInvalid();
				
				break;
			case "minimumMulticastSeparationTime":
	
					setMinimumMulticastSeparationTimeInvalid();
				
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		// Every known attribute holds one value, and unknown names are rejected.
		switch (name)
		{
			case "ackType": return true;
			case "extendedAddressing": return true;
			case "maxAr": return true;
			case "maxAs": return true;
			case "maxBs": return true;
			case "maxBufferRequest": return true;
			case "maxFrIf": return true;
			case "maximumMessageLength": return true;
			case "maxRetries": return true;
			case "minimumSeparationTime": return true;
			case "multicastSegmentation": return true;
			case "timeBr": return true;
			case "timeBuffer": return true;
			case "timeCs": return true;
			case "timeFrIf": return true;
			case "timeoutAr": return true;
			case "timeoutAs": return true;
			case "timeoutBs": return true;
			case "transmitCancellation": return true;
			case "timeoutCr": return true;
			case "maxFcWait": return true;
			case "minimumMulticastSeparationTime": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name)
	{
		// Primitive attributes report their primitive class, such as long.class, while
		// modelGetAttribute returns the boxed value.
		switch (name)
	{
		case "ackType":
			return TpAckType.class;
		case "extendedAddressing":
			return boolean.class;
		case "maxAr":
			return long.class;
		case "maxAs":
			return long.class;
		case "maxBs":
			return long.class;
		case "maxBufferRequest":
			return long.class;
		case "maxFrIf":
			return long.class;
		case "maximumMessageLength":
			return MaximumMessageLengthType.class;
		case "maxRetries":
			return long.class;
		case "minimumSeparationTime":
			return double.class;
		case "multicastSegmentation":
			return boolean.class;
		case "timeBr":
			return double.class;
		case "timeBuffer":
			return double.class;
		case "timeCs":
			return double.class;
		case "timeFrIf":
			return double.class;
		case "timeoutAr":
			return double.class;
		case "timeoutAs":
			return double.class;
		case "timeoutBs":
			return double.class;
		case "transmitCancellation":
			return boolean.class;
		case "timeoutCr":
			return double.class;
		case "maxFcWait":
			return long.class;
		case "minimumMulticastSeparationTime":
			return double.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	}

	/**
	 * Verification is not supported for this entity; only a status entry is added.
	 */
	@Override
	 
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) 
	{
		// No checks are run, whatever the verifier or the recursive flag. Only a "not supported"
		// status naming this class is added, and only when a status object is given.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(FlexrayTpChannel.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "FlexrayTpChannel".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayTpChannel");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayTpChannel", attributeName);
	}

	

}

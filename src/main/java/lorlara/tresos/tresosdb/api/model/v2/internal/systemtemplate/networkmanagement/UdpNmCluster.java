/*
 * Stores the network-management settings of one UDP cluster as a persisted model element, and maps
 * them to one row of the SYS2_NmCluster table. The static loaders run a prepared statement and
 * turn each row into an instance, either by reusing the one in the accessor's entity cache or by
 * building one through reflection. dbLoad copies the row's columns into the fields, and dbSave
 * inserts or updates the row inside a transaction that it begins only when none is open. Each
 * attribute pairs a field with a bit in m_validMask, and every setter writes the whole row back
 * through dbSave. The vlan reference is kept in the row's UdpNmCluster_Vlan_ID column and loaded
 * for all clusters by one join, while the model* methods expose attributes, NmNode children and
 * references by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance mirrors one row of SYS2_NmCluster whose NmCluster_Type equals
 * DB_DISCRIMINATOR_VALUE. The row id lives in the inherited m_dbId and the owning database in
 * m_tresosDB. While both are set and no load is running, every setter rewrites the full row at
 * once.
 */
public class UdpNmCluster extends AbstractNmCluster implements IPersistentEntity, IIdentifiableClassEntity, IUdpNmCluster,
		IConstants, IModelElementNames
{
	// one bit per attribute of this class, set when the attribute holds a valid value
	private long m_validMask = 0L;

	/**
	 * C'tor for NEW elements
	 */
	protected UdpNmCluster()
	{
		// Builds a blank element that has only a random UUID and no short name; newInstance uses
		// it, and nothing here binds the element to a TresosDB.
		super();
		
		// initialize element
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * c'tor for new elements
	 */
	public UdpNmCluster(String shortName)
	{
		// The short name is checked by Assert before anything is stored, and then a fresh random
		// UUID is assigned, as in the blank constructor.
		super();
		Assert.assertNotEmpty("shortName",shortName);
		//-------------
		
		setShortName(shortName);
		

		// initialize element
		setUuid(UUID.randomUUID().toString());
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Returns the public interface rather than this implementation class, so type comparisons
		// made by the generic model layer see IUdpNmCluster.
		return IUdpNmCluster.class;
	}



    /**
     * Resolved once, when the class is initialised, by asking the factory for this class's type
     * string. dbSave binds it as parameter 1, the NmCluster_Type value, and dbLoad refuses any row
     * whose second column differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UdpNmCluster.class);

		
	/**
	 * protected Attributes
	 */
	protected double m_nmMessageTimeoutTime;
	/**
	 * These eleven fields, together with the one above, each pair with one bit of m_validMask in
	 * declaration order, from bit 0 for nmMessageTimeoutTime to bit 10 for nmImmediateNmCycleTime.
	 * A field keeps its raw value even after its bit is cleared.
	 */
	protected double m_nmRemoteSleepIndicationTime;
	protected double m_nmRepeatMessageTime;
	protected boolean m_nmChannelActive;
	protected double m_nmNetworkTimeout;
	protected double m_nmWaitBusSleepTime;
	/**
	 * The three long fields, nmNidPosition, nmCbvPosition and nmImmediateNmTransmissions, are
	 * bound with setLong and written as NULL of Types.INTEGER when invalid; the doubles use
	 * setDouble and Types.DOUBLE.
	 */
	protected long m_nmNidPosition;
	protected long m_nmCbvPosition;
	protected double m_nmMsgCycleTime;
	protected long m_nmImmediateNmTransmissions;
	protected double m_nmImmediateNmCycleTime;

	
	/**
	 * dbClassLoadCreateClassUdpNmCluster looks up exactly this (TresosDB, long) signature by
	 * reflection when no attribute list is given, so changing the parameters breaks loading
	 * without a compile error.
	 */
	@Deprecated
	public UdpNmCluster(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// database is null. The boolean that dbLoad returns is not checked here, so a missing row
		// still yields an object whose fields keep their defaults.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Load class and attributes from database
		dbLoad();
	}

	/**
	 * Chosen by reflection when an attribute list is given. It reads the columns from the row the
	 * caller's ResultSet already points at and does not advance it, so the caller's row loop stays
	 * in step.
	 */
	@Deprecated
	public UdpNmCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// load class and attributes from result set 
		dbLoad(result, attributes);
	}


	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the superclass call when the database is unchanged, so binding the element to the
		// same TresosDB again does no work.
		if (m_tresosDB==tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Runs the id select over SYS2_NmCluster and keeps only the rows whose type maps to
	 * IUdpNmCluster. The statement is built once and then reused from the accessor under the name
	 * UdpNmCluster_selectIds.
	 */
	public static LinkedHashSet<IUdpNmCluster> dbClassLoadUdpNmCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("UdpNmCluster_selectIds");
		if (selectIds==null) {
			selectIds = accessor.createPreparedStatement("UdpNmCluster_selectIds", accessor.createSelectIds("SYS2_NmCluster", "ID", "NmCluster_Type", null));
		}
		return dbClassLoadUdpNmCluster(tresosDB, selectIds,null, recurse);
	}

	/**
	 * Loads one element by row id. It returns null when binding the id fails, when no row is
	 * found, or when the row's type does not map to IUdpNmCluster. Unlike the other loaders, it
	 * calls createPreparedStatement on every call without first asking getPreparedStatement.
	 */
	public static IUdpNmCluster dbClassLoadUdpNmCluster(TresosDB tresosDB, long id, boolean recurse)throws TresosDBException 
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("UdpNmCluster_selectClassById", accessor.createSelectRowById("SYS2_NmCluster", "ID", "NmCluster_Type", null));
		try {
			// Only the id parameter is bound; an SQLException here is queued on the database and
			// not thrown.
			selectClassById.setLong(1,id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IUdpNmCluster> loadedClasses = dbClassLoadUdpNmCluster(tresosDB, selectClassById, null, recurse);
		// A row of another NmCluster type produces an empty set, which also ends as null here.
		if (loadedClasses==null||loadedClasses.size()<=0) return null;
		return loadedClasses.iterator().next();
	}

	
	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IUdpNmCluster> dbClassLoadUdpNmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)			
	{
		return dbClassLoadUdpNmCluster(tresosDB, statement, attributes, recurse,null);
	}
	
	/**
	 * Runs the given statement and builds one instance per row whose type maps to IUdpNmCluster.
	 * The set keeps row order and ignores an instance that comes back twice from the cache. Errors
	 * are queued on the database, and the instances gathered so far are returned, possibly none.
	 */
	public static LinkedHashSet<IUdpNmCluster> dbClassLoadUdpNmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IUdpNmCluster>> referingIds)			
	{
		LinkedHashSet<IUdpNmCluster> classes = new LinkedHashSet<IUdpNmCluster>();	

		try {
		    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    // The accessor stays locked while the query runs and its rows are read, so other code
		    // that synchronises on the same accessor cannot interleave with this statement; the
		    // referenced loads under recurse run after the lock is released.
		    synchronized (accessor)
		    {
				// Query db
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set instead of an exception; the failure
					// shows only in the database's queued errors.
					return classes;
				}
				if (result==null) return classes; // some error occured!
				// Stays -1 unless referring ids are wanted, since only then is the last column
				// read.
				int columns = -1;
				if (referingIds!=null) {
					// When referring ids are wanted, the last column of each row carries the id of
					// the entity that refers to the loaded one. For example, with six columns,
					// column 6 is read for every row and paired with that row's instance.
					columns = result.getMetaData().getColumnCount();
				}
								
				while (result.next()) {				
					// create class instance
					IUdpNmCluster o = dbClassLoadCreateClassUdpNmCluster(tresosDB, result, attributes);
					// A null instance means the discriminator maps to no class, or to one that is
					// not an IUdpNmCluster; that row is skipped and the remaining rows are still
					// read.
					if (o==null)
						continue; // don't know class type

					// keep instance
					classes.add(o);
					// Callers that load through a join read these pairs to attach each instance to
					// the entity that refers to it.
					if (referingIds!=null) {
						referingIds.add(new Pair<Long, IUdpNmCluster>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
		    }
			
			// With recurse, every loaded instance also loads its references, which may issue
			// further queries per instance.
			if (recurse) {
				for (IUdpNmCluster o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) 
		{
			// An SQLException while stepping through the rows ends here, and the instances built
			// before it are returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	/**
	 * Same as the set loader above, but the result is keyed by short name; this overload collects
	 * no referring ids.
	 */
	public static LinkedHashMap<String, IUdpNmCluster> dbClassLoadIdentifiableUdpNmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableUdpNmCluster(tresosDB, statement, attributes, recurse,null);
	}
	
	/**
	 * Builds the instances like the set loader, but stores them in a LinkedHashMap keyed by short
	 * name, in row order.
	 */
	public static LinkedHashMap<String, IUdpNmCluster> dbClassLoadIdentifiableUdpNmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IUdpNmCluster>> referingIds)
	{
		LinkedHashMap<String, IUdpNmCluster> classes = new LinkedHashMap<String, IUdpNmCluster>();	

		try {
		    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    synchronized (accessor)
		    {
				// Query db
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result==null) return classes; // some error occured!
				int columns = -1;
				if (referingIds!=null) {
					columns = result.getMetaData().getColumnCount();
				}
				
				while (result.next()) {				
					// create class instance
					IUdpNmCluster o = dbClassLoadCreateClassUdpNmCluster(tresosDB, result, attributes);
					// Keys are short names. If two rows share one, the map keeps only the later
					// instance, at the position where the first was inserted, while referingIds
					// still receives a pair for both rows.
					if (o==null)
						continue; // don't know class type

					// keep instance
					classes.put(o.getShortName(), o);
					if (referingIds!=null) {
						referingIds.add(new Pair<Long, IUdpNmCluster>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
		    }
			
			if (recurse) {
				// Only the instances still in the map load their references, so an instance
				// displaced by a duplicate short name is skipped.
				for (IUdpNmCluster o: classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}			 


	/**
	 * Turns the current row into an instance, or returns null when the row's type is not an
	 * IUdpNmCluster or reading the row fails.
	 */
	private static IUdpNmCluster dbClassLoadCreateClassUdpNmCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Use only IUdpNmCluster and UdpNmCluster, nothing else!		
		try {
			// The statements read here put the row id in column 1 and the type string in column 2;
			// attribute columns follow from column 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the stored type string back to a class; an unknown string, or a
			// class that is not an IUdpNmCluster, yields null so that callers skip the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null)
				return null;
			else
				if (!IUdpNmCluster.class.isAssignableFrom(type) )
					return null; // don't know type
			// The cache is queried under AbstractNmCluster.class for this id. A cached instance is
			// returned as it stands, without reading the row's attribute columns again.
			IUdpNmCluster o = (IUdpNmCluster) accessor.getPersistentEntityCache().getEntity(AbstractNmCluster.class, id);
			if (o==null) {
				try {
					// Without an attribute list, the two-argument constructor is used and runs its
					// own single-row query. With a list, the four-argument constructor reads the
					// values from the current row of this result.
					if (attributes==null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IUdpNmCluster) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IUdpNmCluster) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// The new instance is added to the cache at once, so later loads of the same
					// id return this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e)
				{
					// Any reflection failure, including an exception thrown inside the
					// constructor, becomes an unchecked IllegalStateException that the loaders
					// above do not catch.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			
			return o;
		} catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	/**
	 * Runs its own single-row query, because both arguments are null.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null,null);
	}

	/**
	 * Fills the fields from one row. It runs its own query unless both a result and an attribute
	 * list are given. It returns true only when the type matches and every column was read, and it
	 * returns false after queueing an error otherwise.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Use only IUdpNmCluster and UdpNmCluster, nothing else!
		
		// load class information from database
		//-------------
		if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");		
		// The id and the database must already be set. Both failures throw instead of queueing an
		// error, unlike the failures further down.
		if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		// load class specific attributes
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Held for the whole method, so that executing the statement, reading every column and
		// closing the result happen without another caller using the accessor.
		synchronized (accessor) 
		{
			boolean ownQuery = false;
			// A query of its own is run when either argument is null. Passing a result without an
			// attribute list, or the reverse, therefore ignores the argument that was given.
			if (result==null||attributes==null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("UdpNmCluster_selectClassSingleAttributes");				
				// The 22 attribute names in column order: eleven handled by setters not shown in
				// this class, then the eleven fields declared here. The insert and update arrays
				// in dbSave repeat this order as separate literals, so adding an attribute means
				// editing each list.
				String[] attrs =new String[]{"nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId", "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category", "uuid", "shortName", "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", "nmNidPosition", "nmCbvPosition", "nmMsgCycleTime", "nmImmediateNmTransmissions", "nmImmediateNmCycleTime"};
				try {
					if (stmnt==null) 
						stmnt = accessor.createPreparedStatement("UdpNmCluster_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_NmCluster", "ID", "NmCluster_Type", attrs));	
					// From here on, attributes names the columns the own query selects, so the
					// index arithmetic below works on both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the only expected row. If there is no row, the method
					// returns false and leaves every field unchanged.
					if (result==null||!result.next())
						return false; // no data for entity!
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try 
			{
				// An exact match with this class's own type string is required. A row written for
				// any other type queues INVALID_TYPE and returns false before any field is set.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
					
			try {	
				// While this flag is set, dbSave returns at once, so the setters called below do
				// not write each value straight back to the row they were read from.
				m_dbLoop = true;
				
				
				// read class specific attributes
				int idx = attributes.indexOf("nmSynchronizingNetwork")+3;
				// The column index is the attribute's position in the list plus 3, since columns 1
				// and 2 hold id and type; nmSynchronizingNetwork at position 0 is column 3. When
				// the column's metadata type is not Types.NULL, the value goes through the normal
				// setter; otherwise the Invalid setter clears the attribute.
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmSynchronizingNetwork(result.getBoolean(idx));
				else
					setNmSynchronizingNetworkInvalid();
				idx = attributes.indexOf("nmChannelSleepMaster")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmChannelSleepMaster(result.getBoolean(idx));
				else
					setNmChannelSleepMasterInvalid();
				// Position 2 gives column 5. The value is read as text and parsed with
				// Long.valueOf, matching dbSave, which stores it through toString in a VARCHAR
				// column. Text that is not a decimal number throws NumberFormatException, and the
				// finally block still resets m_dbLoop.
				idx = attributes.indexOf("nmChannelId")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmChannelId(Long.valueOf(result.getString(idx)));
				else
					setNmChannelIdInvalid();
				idx = attributes.indexOf("nmPncParticipation")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmPncParticipation(result.getBoolean(idx));
				else
					setNmPncParticipationInvalid();
				idx = attributes.indexOf("nmNodeIdEnabled")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmNodeIdEnabled(result.getBoolean(idx));
				else
					setNmNodeIdEnabledInvalid();
				idx = attributes.indexOf("nmRepeatMsgIndEnabled")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmRepeatMsgIndEnabled(result.getBoolean(idx));
				else
					setNmRepeatMsgIndEnabledInvalid();
				idx = attributes.indexOf("nmNodeDetectionEnabled")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmNodeDetectionEnabled(result.getBoolean(idx));
				else
					setNmNodeDetectionEnabledInvalid();
				idx = attributes.indexOf("pncClusterVectorLength")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setPncClusterVectorLength(result.getLong(idx));
				else
					setPncClusterVectorLengthInvalid();
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
					
				// From here the columns feed the fields declared in this class. Each setter sets
				// its mask bit and calls dbSave, and the m_dbLoop flag keeps those calls from
				// writing anything.
				idx = attributes.indexOf("nmMessageTimeoutTime")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmMessageTimeoutTime(result.getDouble(idx));
				else
					setNmMessageTimeoutTimeInvalid();
				idx = attributes.indexOf("nmRemoteSleepIndicationTime")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmRemoteSleepIndicationTime(result.getDouble(idx));
				else
					setNmRemoteSleepIndicationTimeInvalid();
				idx = attributes.indexOf("nmRepeatMessageTime")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmRepeatMessageTime(result.getDouble(idx));
				else
					setNmRepeatMessageTimeInvalid();
				idx = attributes.indexOf("nmChannelActive")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmChannelActive(result.getBoolean(idx));
				else
					setNmChannelActiveInvalid();
				idx = attributes.indexOf("nmNetworkTimeout")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmNetworkTimeout(result.getDouble(idx));
				else
					setNmNetworkTimeoutInvalid();
				idx = attributes.indexOf("nmWaitBusSleepTime")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmWaitBusSleepTime(result.getDouble(idx));
				else
					setNmWaitBusSleepTimeInvalid();
				idx = attributes.indexOf("nmNidPosition")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmNidPosition(result.getLong(idx));
				else
					setNmNidPositionInvalid();
				idx = attributes.indexOf("nmCbvPosition")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmCbvPosition(result.getLong(idx));
				else
					setNmCbvPositionInvalid();
				idx = attributes.indexOf("nmMsgCycleTime")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmMsgCycleTime(result.getDouble(idx));
				else
					setNmMsgCycleTimeInvalid();
				idx = attributes.indexOf("nmImmediateNmTransmissions")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmImmediateNmTransmissions(result.getLong(idx));
				else
					setNmImmediateNmTransmissionsInvalid();
				idx = attributes.indexOf("nmImmediateNmCycleTime")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setNmImmediateNmCycleTime(result.getDouble(idx));
				else
					setNmImmediateNmCycleTimeInvalid();
				// Only a result that this method opened is closed; a result passed in belongs to
				// the caller's row loop, which still needs it.
				if (ownQuery) result.close();
				
				
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				// Reset on every exit from the reading block, including an SQLException or an
				// unchecked parse error, so later setters write through again.
				m_dbLoop = false;
			}
			// Only a load that read every column without an SQLException reaches this point; the
			// earlier paths that return false leave m_customAttributes as it was.
			m_customAttributes = null;			
			return true;
		}
	}	

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each reference loader is called with recurse false, so only the links are read and the
		// referenced entities do not load their own references.
		dbLoadCommunicationCluster(false);
		dbLoadNmNode(false);
		dbLoadNmConfig(false);


		dbLoadVlan(false);
	}	



	@Override
	public void dbSave() throws TresosDBException  
	{
		// Does nothing for an element without a database or an id, so the setters' write-through
		// calls cost nothing on detached elements. For a saved element it passes a null database,
		// which skips the early return for already-saved elements below and leads to a row update.
		if (m_tresosDB!=null && m_dbId>=0) { // only if element is already in database
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{	
		// Saves both the row and the associations into the given database, under the rules of the
		// three-argument overload.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException  
	{		
		// Returns at once while dbLoad is filling the fields.
		if (m_dbLoop) return;

		//-------------
		// check parameters
		if (tresosDB!=null) {
			// Only an element that already has an id in another TresosDB is refused; an unsaved
			// element may be saved into the given database.
			if (m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
				// we cannot save the object into a different TresosDB!!
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		// refs must be set!
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// A database passed in while the element already has an id means the row exists. Only an
		// associations-only request goes on, and any other returns without writing; attribute
		// changes reach the row through dbSave(), which passes null here.
		if (tresosDB != null && m_dbId>=0 && refs != DB_SAVE_ASSOCIATIONS) {
			// object already saved in db
			return;
		}
		
		// A null argument reuses the bound database. A given one is bound to the element before
		// anything is written, so the queued errors below go to it.
		if (tresosDB==null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// The parent, which is the NmConfig when one is set, must belong to the same database;
		// otherwise saving throws before any transaction begins.
		IEntity parentEntity = (IEntity) modelGetParent();		
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		//--------------
		// SAVE STUFF
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether a transaction was already open. This call begins, commits or rolls back
		// a transaction only when it began that transaction itself, so nested saves join the outer
		// one.
		boolean hasTransaction = accessor.hasTransaction();		
		try 
		{
			if (!hasTransaction) accessor.beginTransaction();
			
			// The associations-only pass writes references for a row that exists already and does
			// not touch the attribute columns.
			if (refs == DB_SAVE_ASSOCIATIONS) 
			{	// update parent references
				// Associations point at this row, so it must already have an id.
				if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
				dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);


				dbSaveVlan(DB_SAVE_ASSOCIATIONS);
			}
			else 
			{				
				// A negative id means the row does not exist yet, so it is inserted; otherwise the
				// existing row is updated.
				if (m_dbId<0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UdpNmCluster_insertSingleAttributes");
					try {
						if (insertSingleAttributes==null)
							insertSingleAttributes = accessor.createPreparedStatement("UdpNmCluster_insertSingleAttributes", accessor.createInsertRow("SYS2_NmCluster", "NmCluster_Type", new String[]{"nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId", "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category", "uuid", "shortName", "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", "nmNidPosition", "nmCbvPosition", "nmMsgCycleTime", "nmImmediateNmTransmissions", "nmImmediateNmCycleTime"}));
						
						// Parameter 1 is the type string. The attributes follow as parameters 2 to
						// 23, at their array position plus 2, so shortName at position 10 is
						// parameter 12. Each invalid attribute is bound as SQL NULL with a type
						// that matches its column.
						insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);

												
						if (isNmSynchronizingNetworkValid())
							insertSingleAttributes.setBoolean(2,getNmSynchronizingNetwork());
						else
							insertSingleAttributes.setNull(2,java.sql.Types.BOOLEAN);
						if (isNmChannelSleepMasterValid())
							insertSingleAttributes.setBoolean(3,getNmChannelSleepMaster());
						else
							insertSingleAttributes.setNull(3,java.sql.Types.BOOLEAN);
						// nmChannelId is an object value stored as its decimal text; dbLoad parses
						// it back with Long.valueOf.
						if (isNmChannelIdValid())
							insertSingleAttributes.setString(4,getNmChannelId().toString());
						else
							insertSingleAttributes.setNull(4,java.sql.Types.VARCHAR);
						if (isNmPncParticipationValid())
							insertSingleAttributes.setBoolean(5,getNmPncParticipation());
						else
							insertSingleAttributes.setNull(5,java.sql.Types.BOOLEAN);
						if (isNmNodeIdEnabledValid())
							insertSingleAttributes.setBoolean(6,getNmNodeIdEnabled());
						else
							insertSingleAttributes.setNull(6,java.sql.Types.BOOLEAN);
						if (isNmRepeatMsgIndEnabledValid())
							insertSingleAttributes.setBoolean(7,getNmRepeatMsgIndEnabled());
						else
							insertSingleAttributes.setNull(7,java.sql.Types.BOOLEAN);
						if (isNmNodeDetectionEnabledValid())
							insertSingleAttributes.setBoolean(8,getNmNodeDetectionEnabled());
						else
							insertSingleAttributes.setNull(8,java.sql.Types.BOOLEAN);
						if (isPncClusterVectorLengthValid())
							insertSingleAttributes.setLong(9,getPncClusterVectorLength());
						else
							insertSingleAttributes.setNull(9,java.sql.Types.INTEGER);
						if (isCategoryValid())
							insertSingleAttributes.setString(10,getCategory());
						else
							insertSingleAttributes.setNull(10,java.sql.Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(11,getUuid());
						else
							insertSingleAttributes.setNull(11,java.sql.Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(12,getShortName());
						else
							insertSingleAttributes.setNull(12,java.sql.Types.VARCHAR);						
						if (isNmMessageTimeoutTimeValid())
							insertSingleAttributes.setDouble(13,getNmMessageTimeoutTime());
						else
							insertSingleAttributes.setNull(13,java.sql.Types.DOUBLE);
						if (isNmRemoteSleepIndicationTimeValid())
							insertSingleAttributes.setDouble(14,getNmRemoteSleepIndicationTime());
						else
							insertSingleAttributes.setNull(14,java.sql.Types.DOUBLE);
						if (isNmRepeatMessageTimeValid())
							insertSingleAttributes.setDouble(15,getNmRepeatMessageTime());
						else
							insertSingleAttributes.setNull(15,java.sql.Types.DOUBLE);
						if (isNmChannelActiveValid())
							insertSingleAttributes.setBoolean(16,getNmChannelActive());
						else
							insertSingleAttributes.setNull(16,java.sql.Types.BOOLEAN);
						if (isNmNetworkTimeoutValid())
							insertSingleAttributes.setDouble(17,getNmNetworkTimeout());
						else
							insertSingleAttributes.setNull(17,java.sql.Types.DOUBLE);
						if (isNmWaitBusSleepTimeValid())
							insertSingleAttributes.setDouble(18,getNmWaitBusSleepTime());
						else
							insertSingleAttributes.setNull(18,java.sql.Types.DOUBLE);
						if (isNmNidPositionValid())
							insertSingleAttributes.setLong(19,getNmNidPosition());
						else
							insertSingleAttributes.setNull(19,java.sql.Types.INTEGER);
						if (isNmCbvPositionValid())
							insertSingleAttributes.setLong(20,getNmCbvPosition());
						else
							insertSingleAttributes.setNull(20,java.sql.Types.INTEGER);
						if (isNmMsgCycleTimeValid())
							insertSingleAttributes.setDouble(21,getNmMsgCycleTime());
						else
							insertSingleAttributes.setNull(21,java.sql.Types.DOUBLE);
						if (isNmImmediateNmTransmissionsValid())
							insertSingleAttributes.setLong(22,getNmImmediateNmTransmissions());
						else
							insertSingleAttributes.setNull(22,java.sql.Types.INTEGER);
						if (isNmImmediateNmCycleTimeValid())
							insertSingleAttributes.setDouble(23,getNmImmediateNmCycleTime());
						else
							insertSingleAttributes.setNull(23,java.sql.Types.DOUBLE);
						
						// Exactly one inserted row counts as success. Otherwise the error is
						// queued and the method returns early, and the finally block rolls back a
						// transaction this call began.
						if (accessor.executeUpdate(insertSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
						// The generated id is read right after the insert and before any child or
						// reference is saved, since those need this row's id.
						m_dbId = accessor.queryId();						
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only once the row has its id.
					dbSaveCustomAttributes(); 					
					// The entity is cached and its contained NmNode children are saved as entities
					// before any association is written, so the associations can point at rows
					// that already exist.
					accessor.getPersistentEntityCache().addEntity(this);
		
					// containment references					
					dbSaveNmNode(DB_SAVE_ENTITY);

					// references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						
						// Associations are written only when refs asks for them; a save without
						// them leaves them for a later call with DB_SAVE_ASSOCIATIONS.
						dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
						dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);


						dbSaveVlan(DB_SAVE_ASSOCIATIONS);
						
						
					}
				}
				else 
				{
					// Rewrites every attribute column of the existing row, whichever attribute
					// changed; the prepared statement is built once under
					// UdpNmCluster_updateSingleAttributes.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UdpNmCluster_updateSingleAttributes");
					try {
						if (updateSingleAttributes==null)
							updateSingleAttributes = accessor.createPreparedStatement("UdpNmCluster_updateSingleAttributes", accessor.createUpdateRow("SYS2_NmCluster", "ID", "NmCluster_Type", new String[]{"nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId", "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category", "uuid", "shortName", "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", "nmNidPosition", "nmCbvPosition", "nmMsgCycleTime", "nmImmediateNmTransmissions", "nmImmediateNmCycleTime"}));
				
						// Parameters 1 to 23 are bound exactly as in the insert, so both code
						// blocks must change together.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
						if (isNmSynchronizingNetworkValid())
							updateSingleAttributes.setBoolean(2,getNmSynchronizingNetwork());
						else
							updateSingleAttributes.setNull(2,java.sql.Types.BOOLEAN);
						if (isNmChannelSleepMasterValid())
							updateSingleAttributes.setBoolean(3,getNmChannelSleepMaster());
						else
							updateSingleAttributes.setNull(3,java.sql.Types.BOOLEAN);
						if (isNmChannelIdValid())
							updateSingleAttributes.setString(4,getNmChannelId().toString());
						else
							updateSingleAttributes.setNull(4,java.sql.Types.VARCHAR);
						if (isNmPncParticipationValid())
							updateSingleAttributes.setBoolean(5,getNmPncParticipation());
						else
							updateSingleAttributes.setNull(5,java.sql.Types.BOOLEAN);
						if (isNmNodeIdEnabledValid())
							updateSingleAttributes.setBoolean(6,getNmNodeIdEnabled());
						else
							updateSingleAttributes.setNull(6,java.sql.Types.BOOLEAN);
						if (isNmRepeatMsgIndEnabledValid())
							updateSingleAttributes.setBoolean(7,getNmRepeatMsgIndEnabled());
						else
							updateSingleAttributes.setNull(7,java.sql.Types.BOOLEAN);
						if (isNmNodeDetectionEnabledValid())
							updateSingleAttributes.setBoolean(8,getNmNodeDetectionEnabled());
						else
							updateSingleAttributes.setNull(8,java.sql.Types.BOOLEAN);
						if (isPncClusterVectorLengthValid())
							updateSingleAttributes.setLong(9,getPncClusterVectorLength());
						else
							updateSingleAttributes.setNull(9,java.sql.Types.INTEGER);
						if (isCategoryValid())
							updateSingleAttributes.setString(10,getCategory());
						else
							updateSingleAttributes.setNull(10,java.sql.Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(11,getUuid());
						else
							updateSingleAttributes.setNull(11,java.sql.Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(12,getShortName());
						else
							updateSingleAttributes.setNull(12,java.sql.Types.VARCHAR);						
						if (isNmMessageTimeoutTimeValid())
							updateSingleAttributes.setDouble(13,getNmMessageTimeoutTime());
						else
							updateSingleAttributes.setNull(13,java.sql.Types.DOUBLE);
						if (isNmRemoteSleepIndicationTimeValid())
							updateSingleAttributes.setDouble(14,getNmRemoteSleepIndicationTime());
						else
							updateSingleAttributes.setNull(14,java.sql.Types.DOUBLE);
						if (isNmRepeatMessageTimeValid())
							updateSingleAttributes.setDouble(15,getNmRepeatMessageTime());
						else
							updateSingleAttributes.setNull(15,java.sql.Types.DOUBLE);
						if (isNmChannelActiveValid())
							updateSingleAttributes.setBoolean(16,getNmChannelActive());
						else
							updateSingleAttributes.setNull(16,java.sql.Types.BOOLEAN);
						if (isNmNetworkTimeoutValid())
							updateSingleAttributes.setDouble(17,getNmNetworkTimeout());
						else
							updateSingleAttributes.setNull(17,java.sql.Types.DOUBLE);
						if (isNmWaitBusSleepTimeValid())
							updateSingleAttributes.setDouble(18,getNmWaitBusSleepTime());
						else
							updateSingleAttributes.setNull(18,java.sql.Types.DOUBLE);
						if (isNmNidPositionValid())
							updateSingleAttributes.setLong(19,getNmNidPosition());
						else
							updateSingleAttributes.setNull(19,java.sql.Types.INTEGER);
						if (isNmCbvPositionValid())
							updateSingleAttributes.setLong(20,getNmCbvPosition());
						else
							updateSingleAttributes.setNull(20,java.sql.Types.INTEGER);
						if (isNmMsgCycleTimeValid())
							updateSingleAttributes.setDouble(21,getNmMsgCycleTime());
						else
							updateSingleAttributes.setNull(21,java.sql.Types.DOUBLE);
						if (isNmImmediateNmTransmissionsValid())
							updateSingleAttributes.setLong(22,getNmImmediateNmTransmissions());
						else
							updateSingleAttributes.setNull(22,java.sql.Types.INTEGER);
						if (isNmImmediateNmCycleTimeValid())
							updateSingleAttributes.setDouble(23,getNmImmediateNmCycleTime());
						else
							updateSingleAttributes.setNull(23,java.sql.Types.DOUBLE);					
						// Parameter 24 is the id in the WHERE clause, after the 23 values that are
						// set.
						updateSingleAttributes.setLong(24,m_dbId);					
						
						// Any row count other than one, such as zero when no row has this id, is
						// queued as an update failure and returns early, which rolls back a
						// transaction this call began.
						if (accessor.executeUpdate(updateSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_NmCluster"));
							return;
						}
						
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction that this call began.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// A transaction is still open here only when this call began it and did not reach the
			// commit, for example after an early return or an SQLException; an outer transaction
			// is left to its owner.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Removes the row and detaches the element. An element that is not persistent is left
	 * untouched.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// element is not in Database
		if (!dbIsPersistent())
			return;
		
		//-------------
		// update relations of this element
		unsetAllNmNode();
		// Together with the NmNode children above, every reference is cleared before the row goes,
		// and the parent NmConfig is cleared last.
		unsetAllCommunicationCluster();
		unsetAllVlan();
		unsetAllNmConfig();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Reached only while the element is still persistent after its parent was cleared; custom
		// attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		
		try 
		{
			// Uses the same transaction handling as dbSave: it begins and commits only when no
			// transaction was open.
			if (!hasTransaction) accessor.beginTransaction();

			//-------------
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UdpNmCluster_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("UdpNmCluster_removeSingleAttributes", accessor.deleteRowById("SYS2_NmCluster", "ID"));
				removeSingleAttributes.setLong(1,m_dbId);
				// A TresosDBException from this delete is queued, and the transaction is still
				// committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();			
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// These steps run after the transaction block even when the delete failed and an error was
		// queued, and they leave the object detached with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);	
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * The vlan target as last loaded or set. Null means either that no reference exists or that it
	 * has not been loaded yet; dbLoadVlan settles which one it is.
	 */
	private IEthernetPhysicalChannel m_vlan = null;


//ATTRIBUTES/////


	@Override
	public synchronized void setNmMessageTimeoutTime(double nmMessageTimeoutTime) throws TresosDBException
	{
		// Stores the value, marks bit 0 as valid, and writes the whole row through dbSave(), which
		// does nothing while the element is unsaved or being loaded.
		m_nmMessageTimeoutTime = nmMessageTimeoutTime;
		m_validMask |= (1<<0);
		dbSave();		
	}	
	
	/**
	 * Returns the field as it stands, even when its bit is clear. That is 0.0 for a fresh element,
	 * or else the last value set before the attribute was invalidated.
	 */
	@Override
	public synchronized double getNmMessageTimeoutTime()
	{
		return m_nmMessageTimeoutTime;
	}

	@Override
	public synchronized double getValidNmMessageTimeoutTime() throws TresosDBException
	{
		// Throws the exception built by the inherited newInvalidQueryException when bit 0 is
		// clear, so callers cannot mistake a default 0.0 for a real value.
		if (!isNmMessageTimeoutTimeValid())
			throw newInvalidQueryException("NmMessageTimeoutTime");
		return getNmMessageTimeoutTime();
	}

	@Override
	public synchronized boolean isNmMessageTimeoutTimeValid()
	{
		// Bit test: with m_validMask 5, meaning bits 0 and 2, 5 & 1 is 1, so nmMessageTimeoutTime
		// counts as valid.
		return (m_validMask&(1<<0)) == (1<<0);
	}

	@Override
	public synchronized boolean isNmMessageTimeoutTimeOptional()
	{
		// Every attribute in this class is optional, so none has to be valid before a save.
		return true;
	}

	@Override
	public synchronized void setNmMessageTimeoutTimeInvalid() throws TresosDBException
	{
		// Clears only bit 0 and keeps the stored double; the save that follows binds NULL to
		// parameter 13.
		m_validMask &= ~(1<<0); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws TresosDBException
	{
		// Uses bit 1; after the assignment the full row is rewritten, including this value at
		// parameter 14.
		m_nmRemoteSleepIndicationTime = nmRemoteSleepIndicationTime;
		m_validMask |= (1<<1);
		dbSave();		
	}	
	
	/**
	 * Returns 0.0 when the attribute was never set, since that is the default for a double field.
	 */
	@Override
	public synchronized double getNmRemoteSleepIndicationTime()
	{
		return m_nmRemoteSleepIndicationTime;
	}

	@Override
	public synchronized double getValidNmRemoteSleepIndicationTime() throws TresosDBException
	{
		// Guards the getter with bit 1, so an unset time raises instead of returning the default.
		if (!isNmRemoteSleepIndicationTimeValid())
			throw newInvalidQueryException("NmRemoteSleepIndicationTime");
		return getNmRemoteSleepIndicationTime();
	}

	@Override
	public synchronized boolean isNmRemoteSleepIndicationTimeValid()
	{
		// With m_validMask 5, 5 & 2 is 0, so this reports the attribute as invalid even though
		// bits 0 and 2 are set.
		return (m_validMask&(1<<1)) == (1<<1);
	}

	@Override
	public synchronized boolean isNmRemoteSleepIndicationTimeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException
	{
		// Clearing bit 1 makes the next insert or update bind NULL of Types.DOUBLE at parameter
		// 14.
		m_validMask &= ~(1<<1); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmRepeatMessageTime(double nmRepeatMessageTime) throws TresosDBException
	{
		// Uses bit 2 and is written at parameter 15.
		m_nmRepeatMessageTime = nmRepeatMessageTime;
		m_validMask |= (1<<2);
		dbSave();		
	}	
	
	@Override
	public synchronized double getNmRepeatMessageTime()
	{
		return m_nmRepeatMessageTime;
	}

	@Override
	public synchronized double getValidNmRepeatMessageTime() throws TresosDBException
	{
		// Bit 2 decides between throwing and returning the stored value.
		if (!isNmRepeatMessageTimeValid())
			throw newInvalidQueryException("NmRepeatMessageTime");
		return getNmRepeatMessageTime();
	}

	@Override
	public synchronized boolean isNmRepeatMessageTimeValid()
	{
		// With m_validMask 5, 5 & 4 is 4, so this attribute is valid.
		return (m_validMask&(1<<2)) == (1<<2);
	}

	@Override
	public synchronized boolean isNmRepeatMessageTimeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmRepeatMessageTimeInvalid() throws TresosDBException
	{
		// The stored value survives the cleared bit; a later set overwrites it, and the cleared
		// state is what gets saved.
		m_validMask &= ~(1<<2); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmChannelActive(boolean nmChannelActive) throws TresosDBException
	{
		// Uses bit 3; the boolean is bound with setBoolean at parameter 16.
		m_nmChannelActive = nmChannelActive;
		m_validMask |= (1<<3);
		dbSave();		
	}	
	
	/**
	 * Returns false for a never-set element, which the mask tells apart from an explicit false.
	 */
	@Override
	public synchronized boolean getNmChannelActive()
	{
		return m_nmChannelActive;
	}

	@Override
	public synchronized boolean getValidNmChannelActive() throws TresosDBException
	{
		// Throws unless bit 3 is set, so an explicit false stays distinguishable from an unset
		// value.
		if (!isNmChannelActiveValid())
			throw newInvalidQueryException("NmChannelActive");
		return getNmChannelActive();
	}

	@Override
	public synchronized boolean isNmChannelActiveValid()
	{
		// 1 << 3 is 8, so this is valid exactly when m_validMask has its value-8 bit set.
		return (m_validMask&(1<<3)) == (1<<3);
	}

	@Override
	public synchronized boolean isNmChannelActiveOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmChannelActiveInvalid() throws TresosDBException
	{
		// Saves NULL of Types.BOOLEAN at parameter 16 on the next write.
		m_validMask &= ~(1<<3); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmNetworkTimeout(double nmNetworkTimeout) throws TresosDBException
	{
		// Uses bit 4, written at parameter 17.
		m_nmNetworkTimeout = nmNetworkTimeout;
		m_validMask |= (1<<4);
		dbSave();		
	}	
	
	@Override
	public synchronized double getNmNetworkTimeout()
	{
		return m_nmNetworkTimeout;
	}

	@Override
	public synchronized double getValidNmNetworkTimeout() throws TresosDBException
	{
		// Bit 4 guards the read.
		if (!isNmNetworkTimeoutValid())
			throw newInvalidQueryException("NmNetworkTimeout");
		return getNmNetworkTimeout();
	}

	@Override
	public synchronized boolean isNmNetworkTimeoutValid()
	{
		// 1 << 4 is 16; a mask of 31 would mark bits 0 to 4 as valid.
		return (m_validMask&(1<<4)) == (1<<4);
	}

	@Override
	public synchronized boolean isNmNetworkTimeoutOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmNetworkTimeoutInvalid() throws TresosDBException
	{
		// Only bit 4 is cleared; every other attribute keeps its validity.
		m_validMask &= ~(1<<4); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmWaitBusSleepTime(double nmWaitBusSleepTime) throws TresosDBException
	{
		// Uses bit 5, written at parameter 18.
		m_nmWaitBusSleepTime = nmWaitBusSleepTime;
		m_validMask |= (1<<5);
		dbSave();		
	}	
	
	@Override
	public synchronized double getNmWaitBusSleepTime()
	{
		return m_nmWaitBusSleepTime;
	}

	@Override
	public synchronized double getValidNmWaitBusSleepTime() throws TresosDBException
	{
		// Bit 5 guards the read.
		if (!isNmWaitBusSleepTimeValid())
			throw newInvalidQueryException("NmWaitBusSleepTime");
		return getNmWaitBusSleepTime();
	}

	@Override
	public synchronized boolean isNmWaitBusSleepTimeValid()
	{
		// 1 << 5 is 32.
		return (m_validMask&(1<<5)) == (1<<5);
	}

	@Override
	public synchronized boolean isNmWaitBusSleepTimeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmWaitBusSleepTimeInvalid() throws TresosDBException
	{
		// Makes the next save bind NULL at parameter 18.
		m_validMask &= ~(1<<5); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmNidPosition(long nmNidPosition) throws TresosDBException
	{
		// Uses bit 6; the long is bound with setLong at parameter 19, and it is NULL of
		// Types.INTEGER when invalid.
		m_nmNidPosition = nmNidPosition;
		m_validMask |= (1<<6);
		dbSave();		
	}	
	
	@Override
	public synchronized long getNmNidPosition()
	{
		// Returns 0 when the attribute was never set.
		return m_nmNidPosition;
	}

	@Override
	public synchronized long getValidNmNidPosition() throws TresosDBException
	{
		// Bit 6 guards the read.
		if (!isNmNidPositionValid())
			throw newInvalidQueryException("NmNidPosition");
		return getNmNidPosition();
	}

	@Override
	public synchronized boolean isNmNidPositionValid()
	{
		// 1 << 6 is 64.
		return (m_validMask&(1<<6)) == (1<<6);
	}

	@Override
	public synchronized boolean isNmNidPositionOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmNidPositionInvalid() throws TresosDBException
	{
		// Clears bit 6; the stored long stays in the field.
		m_validMask &= ~(1<<6); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmCbvPosition(long nmCbvPosition) throws TresosDBException
	{
		// Uses bit 7, written at parameter 20 as a long.
		m_nmCbvPosition = nmCbvPosition;
		m_validMask |= (1<<7);
		dbSave();		
	}	
	
	@Override
	public synchronized long getNmCbvPosition()
	{
		return m_nmCbvPosition;
	}

	@Override
	public synchronized long getValidNmCbvPosition() throws TresosDBException
	{
		// Bit 7 guards the read.
		if (!isNmCbvPositionValid())
			throw newInvalidQueryException("NmCbvPosition");
		return getNmCbvPosition();
	}

	@Override
	public synchronized boolean isNmCbvPositionValid()
	{
		// 1 << 7 is 128.
		return (m_validMask&(1<<7)) == (1<<7);
	}

	@Override
	public synchronized boolean isNmCbvPositionOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmCbvPositionInvalid() throws TresosDBException
	{
		// Makes the next save bind NULL of Types.INTEGER at parameter 20.
		m_validMask &= ~(1<<7); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmMsgCycleTime(double nmMsgCycleTime) throws TresosDBException
	{
		// Uses bit 8, written at parameter 21.
		m_nmMsgCycleTime = nmMsgCycleTime;
		m_validMask |= (1<<8);
		dbSave();		
	}	
	
	@Override
	public synchronized double getNmMsgCycleTime()
	{
		return m_nmMsgCycleTime;
	}

	@Override
	public synchronized double getValidNmMsgCycleTime() throws TresosDBException
	{
		// Bit 8 guards the read.
		if (!isNmMsgCycleTimeValid())
			throw newInvalidQueryException("NmMsgCycleTime");
		return getNmMsgCycleTime();
	}

	@Override
	public synchronized boolean isNmMsgCycleTimeValid()
	{
		// 1 << 8 is 256.
		return (m_validMask&(1<<8)) == (1<<8);
	}

	@Override
	public synchronized boolean isNmMsgCycleTimeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmMsgCycleTimeInvalid() throws TresosDBException
	{
		// Clears bit 8 only.
		m_validMask &= ~(1<<8); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmImmediateNmTransmissions(long nmImmediateNmTransmissions) throws TresosDBException
	{
		// Uses bit 9, written at parameter 22 as a long.
		m_nmImmediateNmTransmissions = nmImmediateNmTransmissions;
		m_validMask |= (1<<9);
		dbSave();		
	}	
	
	@Override
	public synchronized long getNmImmediateNmTransmissions()
	{
		return m_nmImmediateNmTransmissions;
	}

	@Override
	public synchronized long getValidNmImmediateNmTransmissions() throws TresosDBException
	{
		// Bit 9 guards the read.
		if (!isNmImmediateNmTransmissionsValid())
			throw newInvalidQueryException("NmImmediateNmTransmissions");
		return getNmImmediateNmTransmissions();
	}

	@Override
	public synchronized boolean isNmImmediateNmTransmissionsValid()
	{
		// 1 << 9 is 512.
		return (m_validMask&(1<<9)) == (1<<9);
	}

	@Override
	public synchronized boolean isNmImmediateNmTransmissionsOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmImmediateNmTransmissionsInvalid() throws TresosDBException
	{
		// Makes the next save bind NULL of Types.INTEGER at parameter 22.
		m_validMask &= ~(1<<9); 
		dbSave();
	}
	
	@Override
	public synchronized void setNmImmediateNmCycleTime(double nmImmediateNmCycleTime) throws TresosDBException
	{
		// Uses bit 10, the highest bit used in this class, written at parameter 23, the last value
		// before the update's id parameter.
		m_nmImmediateNmCycleTime = nmImmediateNmCycleTime;
		m_validMask |= (1<<10);
		dbSave();		
	}	
	
	@Override
	public synchronized double getNmImmediateNmCycleTime()
	{
		return m_nmImmediateNmCycleTime;
	}

	@Override
	public synchronized double getValidNmImmediateNmCycleTime() throws TresosDBException
	{
		// Bit 10 guards the read.
		if (!isNmImmediateNmCycleTimeValid())
			throw newInvalidQueryException("NmImmediateNmCycleTime");
		return getNmImmediateNmCycleTime();
	}

	@Override
	public synchronized boolean isNmImmediateNmCycleTimeValid()
	{
		// 1 << 10 is 1024, so with every attribute of this class valid the mask bits add up to
		// 2047.
		return (m_validMask&(1<<10)) == (1<<10);
	}

	@Override
	public synchronized boolean isNmImmediateNmCycleTimeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNmImmediateNmCycleTimeInvalid() throws TresosDBException
	{
		// Makes the next save bind NULL of Types.DOUBLE at parameter 23.
		m_validMask &= ~(1<<10); 
		dbSave();
	}
	
	
//REFERENCES///////////
	
	// reference IEthernetPhysicalChannel

	protected void setVlan_(IEthernetPhysicalChannel vlan)
	{
		// Protected entry point that does the same as setVlan.
		setVlan(vlan);		
	}	
	
	
	protected EthernetPhysicalChannel getVlan_() 
	{
		// Loads and checks the target just like getVlan, then casts it to the implementation
		// class.
		dbLoadVlan(false);
		checkVlan();
		return (EthernetPhysicalChannel) m_vlan;
	}

	@Override
	public void setVlan(IEthernetPhysicalChannel vlan) throws TresosDBException
	{
		// Loads the stored link first, so that the comparison and the unset below work on the
		// database's current value and not on a field that has not been loaded yet.
		dbLoadVlan(false);
		// Setting the current target again, or null when none is set, returns without any database
		// write.
		if (m_vlan==vlan) return;
		
		checkSetVlan(vlan);
		
		// The old target's link is cleared before the new one is written; both steps update the
		// same UdpNmCluster_Vlan_ID column of this row.
		if (m_vlan!=null)
			dbUnsetVlan(m_vlan);
		m_vlan = vlan;				
		if (m_vlan!=null)
			dbSetVlan(m_vlan);
	}

	private void checkSetVlan(IEthernetPhysicalChannel vlan) throws TresosDBException 
	{		
		// Null is always accepted, because clearing needs no database check.
		if (vlan==null) return;		
		// Rejects the target only when both sides are bound to databases and those differ; a side
		// without a database passes.
		if (dbGetTresosDB()!=null && vlan.dbGetTresosDB()!=null && dbGetTresosDB()!=vlan.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}				
	
	protected void unsetAllVlan() throws TresosDBException
	{
		// Called by dbDelete to clear the link column before the row is removed.
		setVlan(null);
	}

	@Override
	public IEthernetPhysicalChannel getVlan() throws TresosDBException 
	{
		// Loading comes first, so a persistent element returns what the database holds.
		dbLoadVlan(false);
		checkVlan();
		return m_vlan;
	}

	@Override
	public IEthernetPhysicalChannel getValidVlan()  throws TresosDBException
	{
		// Throws when no target is set, using the same check as isVlanValid.
		if (!isVlanValid())
			throw newInvalidQueryException("Vlan");
		return getVlan();
	}

	@Override
	public boolean isVlanValid() throws TresosDBException
	{
		// Has the side effect of loading the link, and it drops a target that has been deleted.
		dbLoadVlan(false);
		checkVlan();
		return m_vlan!=null;
	}

	@Override
	public boolean isVlanOptional() 
	{
		return true;
	}	

	private void checkVlan() throws TresosDBException
	{
		// Checks only persistent elements, because an unsaved element's target was never written.
		if (!dbIsPersistent()) return;			
		// A target that is no longer persistent is dropped through setVlan(null), which also
		// writes NULL into this row's column.
		if (m_vlan!=null&&!m_vlan.dbIsPersistent()) {
			// object has been deleted!
			setVlan(null);
		}
	}
				

    private void dbSetVlan(IEthernetPhysicalChannel vlan) 
    	throws TresosDBException
    {
		// Writes the link as a full save would.
		dbSetVlan(vlan, DB_SAVE_BOTH);
    }
    
    /**
     * True once this row's column is known to hold the current target's id, whether it was written
     * here or found by dbLoadVlan.
     */
    private boolean m_dbIsSetVlan = false;
	private void dbSetVlan(IEthernetPhysicalChannel vlan, int ref) 
		throws TresosDBException
	{
		// An unsaved element has no row, so the link stays only in memory until dbSaveVlan writes
		// it.
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The target must already be saved, since its id is what gets written; otherwise this
		// throws with a message naming this element's path.
		synchronized (accessor)
		{			
			// other has to be saved too!
			if (!vlan.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("UdpNmCluster","vlan",getNearestIdentifiableAsPath(),"IEthernetPhysicalChannel"));
			
            // While the flag is set, the column is not written again, so repeated saves of the
            // same association cost nothing; dbUnsetVlan clears the flag.
            if (!m_dbIsSetVlan) {
            	long otherId = vlan.dbGetId();
            	PreparedStatement query = accessor.getPreparedStatement("UdpNmCluster_dbSetVlan");
            	try {
            		if (query == null) 
            			query = accessor.createPreparedStatement("UdpNmCluster_dbSetVlan", accessor.createUpdateRow("SYS2_NmCluster", "ID", null, new String[]{"UdpNmCluster_Vlan_ID"}));
            		// Parameter 1 is the new column value, the target's id, and parameter 2
            		// selects this row; dbUnsetVlan uses the same statement under the same name.
            		query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // Set only after the update returns; a failure is queued and leaves the flag
                    // false, so the next save tries again.
                    m_dbIsSetVlan= true;
    	        } catch (SQLException e)
    	        {
    	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	        } catch (TresosDBException e)
    	        {
    	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	        }
            }                
    	}	
	}	
	
    private void dbUnsetVlan(IEthernetPhysicalChannel vlan)
    {
		// Writes NULL only when this row exists and its column was written; otherwise there is
		// nothing in the database to clear.
		if (dbIsPersistent() && m_dbIsSetVlan) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
	        	PreparedStatement query = accessor.getPreparedStatement("UdpNmCluster_dbSetVlan");
		        try {
		            if (query==null)
	            		query = accessor.createPreparedStatement("UdpNmCluster_dbSetVlan", accessor.createUpdateRow("SYS2_NmCluster", "ID", null, new String[]{"UdpNmCluster_Vlan_ID"}));
		        	// NULL of Types.INTEGER replaces the old target id.
		        	query.setNull(1, java.sql.Types.INTEGER);
		            query.setLong(2, m_dbId);
		            dbExecuteUpdate(query);
	            } catch (SQLException e)
	            {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            } catch (TresosDBException e)
	            {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
			}
		}
    	// Cleared whether or not a row was written, so the next dbSetVlan writes the column again.
    	m_dbIsSetVlan = false;
	}		
	
	protected void dbLoadVlan(boolean recurse)
	{
		// Nothing can be stored for an element without a row, so the in-memory field is left as it
		// is.
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// After one successful load, the cache marker makes later calls return at once unless
			// recurse is requested; the marker key 3 must match the setLoaded call below.
			if (!recurse && cache.isLoaded(dbGetType(),3))
				return; // we already have all references out of the db!
			// These three columns are selected for each channel and passed as the attribute list,
			// so the four-argument channel constructor can fill them from the join row.
			List<String> dbLoadAttributesVlan = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			PreparedStatement query = accessor.getPreparedStatement("UdpNmCluster_dbLoadVlan");
	    	try {  
	            if (query == null) {
	            	// Joins channels to clusters through UdpNmCluster_Vlan_ID, so one query
	            	// returns the link of every cluster at once; each row's last column is the
	            	// referring cluster's id.
	            	query = accessor.createPreparedStatement("UdpNmCluster_dbLoadVlan", accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS2_NmCluster", "ID", "UdpNmCluster_Vlan_ID", dbLoadAttributesVlan.toArray(new String[dbLoadAttributesVlan.size()])));
	            }
	            List<Pair<Long, IEthernetPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IEthernetPhysicalChannel>>();
	            EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(m_tresosDB, query, dbLoadAttributesVlan, recurse, referencedIds);
	            // Only this instance is cleared first; other clusters keep their current field
	            // unless a joined row names them.
	            m_vlan = null;
	            IUdpNmCluster other;	        
	            boolean isDbClassLoadUdpNmCluster = false;
	            for (Pair<Long, IEthernetPhysicalChannel> referencedId: referencedIds)
	            {
	            	long id = referencedId.getFirst().longValue();
		            other = (IUdpNmCluster) cache.getEntity(dbGetType(),id);
		            // A cluster missing from the cache triggers one full load of all UdpNmCluster
		            // rows, and the flag keeps that from happening once per missing id.
		            if (other==null&&!isDbClassLoadUdpNmCluster) {
		            	dbClassLoadUdpNmCluster(m_tresosDB, false);
		            	isDbClassLoadUdpNmCluster = true;
		            	other = (IUdpNmCluster) cache.getEntity(dbGetType(),id);
		            }
		            // Fails for null, so an id that is still unknown after the full load is
		            // skipped; for a known cluster the flag records that the column already holds
		            // this target.
		            if (other instanceof UdpNmCluster) {
		                ((UdpNmCluster)other).m_vlan = referencedId.getLast();
		                ((UdpNmCluster)other).m_dbIsSetVlan = true;
		            }

	            }
	            // Reached only when the load raised no TresosDBException, so a failed load is
	            // retried on the next call.
	            cache.setLoaded(dbGetType(),3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}		
		}
	}	

    protected void dbSaveVlan(int ref) throws TresosDBException
    {
    	// Writes the link only for a saved element with a target; clearing goes through
    	// dbUnsetVlan instead.
    	if (!dbIsPersistent()) return;
    	if (m_vlan!=null) {
			dbSetVlan(m_vlan, ref);
    	}
    }
	

	/////////////////////////////////////////////////////////////////////////////
	// 
	// MODEL Part
    //
	/////////////////////////////////////////////////////////////////////////////

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// The three element types that this class lists as possible parents.
		return Arrays.asList(new Class[]{
		                          IARPackage.class,
								    IAUTOSAR.class,
								    INmConfig.class
		                 });
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		// Only the NmConfig reference is consulted; a non-null value is returned as the parent,
		// and anything else yields null.
		parent = (IClassEntity) this.getNmConfig();
		if (parent!=null) 
			return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{	
		// Derived from modelGetParent, so it loads the NmConfig reference.
		return modelGetParent()!=null;
	}
		
	@Override
	public IClassEntity newInstance()
	{
		// A blank copy that has only a fresh random UUID, made through the protected constructor.
		return new UdpNmCluster();
	}	    
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names an entity only when it is an NmNode whose parent is this cluster; any other entity
		// gets null.
		if (entity instanceof INmNode &&entity.modelGetParent()==this)
			return "nmNode";
		return null;
	}	

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds()
	{
		// Children are accepted, but only under the name nmNode.
		return true;
	}
	
	private static List<String> s_modelChildNames = null;

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on the first call and shared by all instances; it is wrapped as unmodifiable so
		// that no caller can change the shared list.
		if (s_modelChildNames==null) {
			List<String> modelChildNames = Arrays.asList(new String[]{
				     "nmNode"
				  });		
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);   
		}
		return s_modelChildNames; 
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results =  new LinkedList<IClassEntity>();
		// The list is built fresh on each call from the superclass's NmNode map, so callers may
		// change it without affecting the model.
		results.addAll(getNmNodes_().values());			
		return results; 
	}
	
	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(String name)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
    
		List<IClassEntity> results =  new LinkedList<IClassEntity>();

		// A switch on a null String throws NullPointerException, and any name other than nmNode
		// throws TresosDBException.
		switch (name) 
		{
		case "nmNode":
			results.addAll(getNmNodes_().values());	
			return results; 
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(String name, IClassEntity child)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) 
		{
		case "nmNode":
			 // The type is checked before the cast, so a wrong child raises TresosDBException and
			 // not ClassCastException.
			 if (!(child instanceof INmNode))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INmNode.class.getSimpleName());
			addNmNode((INmNode) child);
			return;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}
	
	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(String name, IClassEntity child)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) 
		{
		case "nmNode":
			 if (!(child instanceof INmNode))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INmNode.class.getSimpleName());
			// Delegates to removeNmNode after the same type check as modelAddChild.
			removeNmNode((INmNode) child);
			return;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}
	
	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(String name)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) 
		{
		case "nmNode":
			// nmNode is a collection, so this reports it as multi-valued.
			return false;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(String name)
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) 
		{
		case "nmNode":
			// nmNode children are not splittable.
			return false;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}
	
	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(String name)
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) 
		{
		case "nmNode":
			// nmNode children are reported as unordered.
			return false;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name) 
		{
		case "nmNode":
			// The declared type that a caller must supply to modelAddChild for nmNode.
			return INmNode.class;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}
		
	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Lists the two single-valued references, in the order modelGetReferences reports them.
		if (s_modelReferenceNames==null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{
				      "communicationCluster",
				      "vlan"
				      	  });		
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);   
		}
		return s_modelReferenceNames; 
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results =  new LinkedList<IClassEntity>();
		// Each getter is called twice; the second getVlan call finds the load marker set, unless
		// the first load failed.
		if (getCommunicationCluster()!=null)	  results.add((IClassEntity) getCommunicationCluster());
		if (getVlan()!=null)	  results.add((IClassEntity) getVlan());
		return results; 
	}

	
	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(String name)
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results =  new LinkedList<IClassEntity>();
		switch (name) 
		{
		case "communicationCluster":
			 // The result holds one element when a target is set and none otherwise.
			 if (getCommunicationCluster()!=null)	  results.add((IClassEntity) getCommunicationCluster());
			
			break;
		case "vlan":
			 if (getVlan()!=null)	  results.add((IClassEntity) getVlan());
			
			break;
						 
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	    }
		return results; 
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(String name)
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) 
		{
		case "communicationCluster":
			// Neither reference is splittable.
			return false;
		case "vlan":
			return false;
			 

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	    }
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(String name)
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) 
		{
		case "communicationCluster":
			// Both references report true.
			return true;
		case "vlan":
			return true;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	    }
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(String name)
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) 
		{
		case "communicationCluster":
			return false;
		case "vlan":
			return false;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	    }
	}

	
	/**
	 *    @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(String name,IClassEntity ref)
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) 
		{
		case "communicationCluster":
			if (!(ref instanceof ICommunicationCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
			// Replaces any current target, since the reference holds one value; the type is
			// checked first.
			setCommunicationCluster((ICommunicationCluster) ref);
			break;
		case "vlan":
			if (!(ref instanceof IEthernetPhysicalChannel))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IEthernetPhysicalChannel.class.getSimpleName());
			setVlan((IEthernetPhysicalChannel) ref);
			break;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	    }
	}

	
	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(String name,IClassEntity ref)
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) 
		{
		case "communicationCluster":
			if (!(ref instanceof ICommunicationCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
			// The passed ref is only type-checked, and the reference is cleared whatever target it
			// currently holds.
			setCommunicationCluster((ICommunicationCluster) null);
			break;
		case "vlan":
			if (!(ref instanceof IEthernetPhysicalChannel))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IEthernetPhysicalChannel.class.getSimpleName());
			// As for communicationCluster, the given ref is not compared with the stored one
			// before clearing.
			setVlan((IEthernetPhysicalChannel) null);
			break;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	    }
	}
	

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(String name)
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) 
		{
		case "communicationCluster":
			// Both references hold at most one target.
			return true;
		case "vlan":
			return true;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	    }
	}
	
	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) 
		{
		case "communicationCluster":
			return ICommunicationCluster.class;
		case "vlan":
			// The declared type that modelAddReference needs for vlan.
			return IEthernetPhysicalChannel.class;

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	    }
	}
	
	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames==null) {
			// Same 22 names, in the same order, as the column arrays in dbLoad and dbSave, though
			// each list is a separate literal.
			List<String> modelAttributeNames = Arrays.asList(new String[]{
				    "nmSynchronizingNetwork",
				    "nmChannelSleepMaster",
				    "nmChannelId",
				    "nmPncParticipation",
				    "nmNodeIdEnabled",
				    "nmRepeatMsgIndEnabled",
				    "nmNodeDetectionEnabled",
				    "pncClusterVectorLength",
				    "category",
				    "uuid",
				    "shortName",
				    "nmMessageTimeoutTime",
				    "nmRemoteSleepIndicationTime",
				    "nmRepeatMessageTime",
				    "nmChannelActive",
				    "nmNetworkTimeout",
				    "nmWaitBusSleepTime",
				    "nmNidPosition",
				    "nmCbvPosition",
				    "nmMsgCycleTime",
				    "nmImmediateNmTransmissions",
				    "nmImmediateNmCycleTime"
				  }); 
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
		}		
		return s_modelAttributeNames; 
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(String name)
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results =  new LinkedList<Object>();
		// Returns an empty list for an invalid attribute and a one-element list otherwise;
		// primitive values are boxed.
		switch (name) 
		{
        case "nmSynchronizingNetwork":
            if (isNmSynchronizingNetworkValid())
            	results.add(getNmSynchronizingNetwork());
			break;
        case "nmChannelSleepMaster":
            if (isNmChannelSleepMasterValid())
            	results.add(getNmChannelSleepMaster());
			break;
        case "nmChannelId":
            // Returns the Long object, matching the Long.class type given by
            // modelGetAttributeType.
            if (isNmChannelIdValid())
            	results.add(getNmChannelId());
			break;
        case "nmPncParticipation":
            if (isNmPncParticipationValid())
            	results.add(getNmPncParticipation());
			break;
        case "nmNodeIdEnabled":
            if (isNmNodeIdEnabledValid())
            	results.add(getNmNodeIdEnabled());
			break;
        case "nmRepeatMsgIndEnabled":
            if (isNmRepeatMsgIndEnabledValid())
            	results.add(getNmRepeatMsgIndEnabled());
			break;
        case "nmNodeDetectionEnabled":
            if (isNmNodeDetectionEnabledValid())
            	results.add(getNmNodeDetectionEnabled());
			break;
        case "pncClusterVectorLength":
            if (isPncClusterVectorLengthValid())
            	results.add(getPncClusterVectorLength());
			break;
        case "category":
            if (isCategoryValid())
            	results.add(getCategory());
			break;
        case "uuid":
            if (isUuidValid())
            	results.add(getUuid());
			break;
        case "shortName":
            if (isShortNameValid())
            	results.add(getShortName());
			break;
        
        case "nmMessageTimeoutTime":
            if (isNmMessageTimeoutTimeValid())
            	results.add(getNmMessageTimeoutTime());
			break;
        case "nmRemoteSleepIndicationTime":
            if (isNmRemoteSleepIndicationTimeValid())
            	results.add(getNmRemoteSleepIndicationTime());
			break;
        case "nmRepeatMessageTime":
            if (isNmRepeatMessageTimeValid())
            	results.add(getNmRepeatMessageTime());
			break;
        case "nmChannelActive":
            if (isNmChannelActiveValid())
            	results.add(getNmChannelActive());
			break;
        case "nmNetworkTimeout":
            if (isNmNetworkTimeoutValid())
            	results.add(getNmNetworkTimeout());
			break;
        case "nmWaitBusSleepTime":
            if (isNmWaitBusSleepTimeValid())
            	results.add(getNmWaitBusSleepTime());
			break;
        case "nmNidPosition":
            if (isNmNidPositionValid())
            	results.add(getNmNidPosition());
			break;
        case "nmCbvPosition":
            if (isNmCbvPositionValid())
            	results.add(getNmCbvPosition());
			break;
        case "nmMsgCycleTime":
            if (isNmMsgCycleTimeValid())
            	results.add(getNmMsgCycleTime());
			break;
        case "nmImmediateNmTransmissions":
            if (isNmImmediateNmTransmissionsValid())
            	results.add(getNmImmediateNmTransmissions());
			break;
        case "nmImmediateNmCycleTime":
            if (isNmImmediateNmCycleTimeValid())
            	results.add(getNmImmediateNmCycleTime());
			break; 
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	    }
		return results; 
	}	
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results =  new LinkedList<Object>();
		// A flat list of the valid values without their names, so positions shift when any
		// attribute is invalid; with only uuid and shortName valid, the list has two entries.
		if (isNmSynchronizingNetworkValid())	  results.add(getNmSynchronizingNetwork());
		if (isNmChannelSleepMasterValid())	  results.add(getNmChannelSleepMaster());
		if (isNmChannelIdValid())	  results.add(getNmChannelId());
		if (isNmPncParticipationValid())	  results.add(getNmPncParticipation());
		if (isNmNodeIdEnabledValid())	  results.add(getNmNodeIdEnabled());
		if (isNmRepeatMsgIndEnabledValid())	  results.add(getNmRepeatMsgIndEnabled());
		if (isNmNodeDetectionEnabledValid())	  results.add(getNmNodeDetectionEnabled());
		if (isPncClusterVectorLengthValid())	  results.add(getPncClusterVectorLength());
		if (isCategoryValid())	  results.add(getCategory());
		if (isUuidValid())	  results.add(getUuid());
		if (isShortNameValid())	  results.add(getShortName());
		if (isNmMessageTimeoutTimeValid())	  results.add(getNmMessageTimeoutTime());
		if (isNmRemoteSleepIndicationTimeValid())	  results.add(getNmRemoteSleepIndicationTime());
		if (isNmRepeatMessageTimeValid())	  results.add(getNmRepeatMessageTime());
		if (isNmChannelActiveValid())	  results.add(getNmChannelActive());
		if (isNmNetworkTimeoutValid())	  results.add(getNmNetworkTimeout());
		if (isNmWaitBusSleepTimeValid())	  results.add(getNmWaitBusSleepTime());
		if (isNmNidPositionValid())	  results.add(getNmNidPosition());
		if (isNmCbvPositionValid())	  results.add(getNmCbvPosition());
		if (isNmMsgCycleTimeValid())	  results.add(getNmMsgCycleTime());
		if (isNmImmediateNmTransmissionsValid())	  results.add(getNmImmediateNmTransmissions());
		if (isNmImmediateNmCycleTimeValid())	  results.add(getNmImmediateNmCycleTime());
			
		return results; 
	}	
		
	
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) 
		{
		case "nmSynchronizingNetwork":			
			return boolean.class;
        case "nmChannelSleepMaster":			
			return boolean.class;
        case "nmChannelId":			
			// The only attribute typed as an object and not a primitive, matching the Long that
			// dbLoad parses from text.
			return Long.class;
        case "nmPncParticipation":			
			return boolean.class;
        case "nmNodeIdEnabled":			
			return boolean.class;
        case "nmRepeatMsgIndEnabled":			
			return boolean.class;
        case "nmNodeDetectionEnabled":			
			return boolean.class;
        case "pncClusterVectorLength":			
			return long.class;
        case "category":			
			return String.class;
        case "uuid":			
			return String.class;
        case "shortName":			
			return String.class;
        case "nmMessageTimeoutTime":			
			return double.class;
        case "nmRemoteSleepIndicationTime":			
			return double.class;
        case "nmRepeatMessageTime":			
			return double.class;
        case "nmChannelActive":			
			return boolean.class;
        case "nmNetworkTimeout":			
			return double.class;
        case "nmWaitBusSleepTime":			
			return double.class;
        case "nmNidPosition":			
			return long.class;
        case "nmCbvPosition":			
			return long.class;
        case "nmMsgCycleTime":			
			return double.class;
        case "nmImmediateNmTransmissions":			
			return long.class;
        case "nmImmediateNmCycleTime":			
			return double.class; 

	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	    }
	}

	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(String name, Object value)
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) 
		{
        case "nmSynchronizingNetwork":
			// Each cast expects the exact wrapper: a wrong type raises ClassCastException, and a
			// null value for a primitive setter raises NullPointerException on unboxing.
			setNmSynchronizingNetwork((Boolean) value);
			break;
        case "nmChannelSleepMaster":
			setNmChannelSleepMaster((Boolean) value);
			break;
        case "nmChannelId":
			// Takes a Long, which the setter accepts, so a null here reaches setNmChannelId
			// unchanged.
			setNmChannelId((Long) value);
			break;
        case "nmPncParticipation":
			setNmPncParticipation((Boolean) value);
			break;
        case "nmNodeIdEnabled":
			setNmNodeIdEnabled((Boolean) value);
			break;
        case "nmRepeatMsgIndEnabled":
			setNmRepeatMsgIndEnabled((Boolean) value);
			break;
        case "nmNodeDetectionEnabled":
			setNmNodeDetectionEnabled((Boolean) value);
			break;
        case "pncClusterVectorLength":
			setPncClusterVectorLength((Long) value);
			break;
        case "category":
			setCategory((String) value);
			break;
        case "uuid":
			setUuid((String) value);
			break;
        case "shortName":
			setShortName((String) value);
			break;
        
        case "nmMessageTimeoutTime":
			// Requires a Double; an Integer or Long value fails the cast and is not widened.
			setNmMessageTimeoutTime((Double) value);
			break;
        case "nmRemoteSleepIndicationTime":
			setNmRemoteSleepIndicationTime((Double) value);
			break;
        case "nmRepeatMessageTime":
			setNmRepeatMessageTime((Double) value);
			break;
        case "nmChannelActive":
			setNmChannelActive((Boolean) value);
			break;
        case "nmNetworkTimeout":
			setNmNetworkTimeout((Double) value);
			break;
        case "nmWaitBusSleepTime":
			setNmWaitBusSleepTime((Double) value);
			break;
        case "nmNidPosition":
			// Requires a Long, even though SQL nulls for this column are typed as INTEGER.
			setNmNidPosition((Long) value);
			break;
        case "nmCbvPosition":
			setNmCbvPosition((Long) value);
			break;
        case "nmMsgCycleTime":
			setNmMsgCycleTime((Double) value);
			break;
        case "nmImmediateNmTransmissions":
			setNmImmediateNmTransmissions((Long) value);
			break;
        case "nmImmediateNmCycleTime":
			setNmImmediateNmCycleTime((Double) value);
			break; 
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	    }
	}


	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(String name, Object value)
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) 
		{
		case "nmSynchronizingNetwork":
			// The value argument is ignored; removing an attribute only clears its validity and
			// saves.
			setNmSynchronizingNetworkInvalid();
			break;
        case "nmChannelSleepMaster":
			setNmChannelSleepMasterInvalid();
			break;
        case "nmChannelId":
			setNmChannelIdInvalid();
			break;
        case "nmPncParticipation":
			setNmPncParticipationInvalid();
			break;
        case "nmNodeIdEnabled":
			setNmNodeIdEnabledInvalid();
			break;
        case "nmRepeatMsgIndEnabled":
			setNmRepeatMsgIndEnabledInvalid();
			break;
        case "nmNodeDetectionEnabled":
			setNmNodeDetectionEnabledInvalid();
			break;
        case "pncClusterVectorLength":
			setPncClusterVectorLengthInvalid();
			break;
        case "category":
			setCategoryInvalid();
			break;
        case "uuid":
			setUuidInvalid();
			break;
        case "shortName":
			setShortNameInvalid();
			break;
        
        case "nmMessageTimeoutTime":
			setNmMessageTimeoutTimeInvalid();
			break;
        case "nmRemoteSleepIndicationTime":
			setNmRemoteSleepIndicationTimeInvalid();
			break;
        case "nmRepeatMessageTime":
			setNmRepeatMessageTimeInvalid();
			break;
        case "nmChannelActive":
			setNmChannelActiveInvalid();
			break;
        case "nmNetworkTimeout":
			setNmNetworkTimeoutInvalid();
			break;
        case "nmWaitBusSleepTime":
			setNmWaitBusSleepTimeInvalid();
			break;
        case "nmNidPosition":
			setNmNidPositionInvalid();
			break;
        case "nmCbvPosition":
			setNmCbvPositionInvalid();
			break;
        case "nmMsgCycleTime":
			setNmMsgCycleTimeInvalid();
			break;
        case "nmImmediateNmTransmissions":
			setNmImmediateNmTransmissionsInvalid();
			break;
        case "nmImmediateNmCycleTime":
			setNmImmediateNmCycleTimeInvalid();
			break; 
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	    }
	}


	/**
	 * 	@see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(String name)
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) 
		{
        case "nmSynchronizingNetwork":
			    // Every attribute holds one value, so every known name returns true.
			    return true;
		case "nmChannelSleepMaster":
			    return true;
		case "nmChannelId":
			    return true;
		case "nmPncParticipation":
			    return true;
		case "nmNodeIdEnabled":
			    return true;
		case "nmRepeatMsgIndEnabled":
			    return true;
		case "nmNodeDetectionEnabled":
			    return true;
		case "pncClusterVectorLength":
			    return true;
		case "category":
			    return true;
		case "uuid":
			    return true;
		case "shortName":
			    return true;
		
        case "nmMessageTimeoutTime":
			    return true;
		case "nmRemoteSleepIndicationTime":
			    return true;
		case "nmRepeatMessageTime":
			    return true;
		case "nmChannelActive":
			    return true;
		case "nmNetworkTimeout":
			    return true;
		case "nmWaitBusSleepTime":
			    return true;
		case "nmNidPosition":
			    return true;
		case "nmCbvPosition":
			    return true;
		case "nmMsgCycleTime":
			    return true;
		case "nmImmediateNmTransmissions":
			    return true;
		case "nmImmediateNmCycleTime":
			    return true; 
							  
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	    }
	}
	
		
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs checks: first the common ones in the superclass, then the
		// ones specific to this type.
		if (verifier instanceof AbstractVerifier) 
		{
			super.verify(verifier, recursive, status); // do common stuff for all model elements
			((AbstractVerifier) verifier).verifyUdpNmCluster(this, status);
		}
		// inform user of wrong verifier by setting status accordingly
		else if (verifier == null) {
			// A null verifier runs no checks and only reports MISSING_VERIFIER, when a status
			// object is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmCluster"));
			}
		} else {
			if (status != null) {
				// A verifier of any other class is reported as incompatible by its class name, and
				// no checks run.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmCluster"));
			}
		}
	}
		
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looked up in the registry by the factory's model type and the fixed name UdpNmCluster.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UdpNmCluster");
	}

	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looked up by the same model type and name as above; the registry decides what an unknown
		// attribute name returns.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UdpNmCluster", attributeName);
	}
}

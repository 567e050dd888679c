/*
 * Maps a FlexRay transport-protocol channel between an in-memory model object and its row in
 * SYS_TpChannel, together with the child rows and the reference column that link to it. Seven
 * scalar attributes are held in fields. Five of them track validity through bits of m_validMask,
 * and the two enum-typed ones use null instead. Every setter and invalidator writes through
 * dbSave(), which does nothing until the object is persistent. Static dbClassLoad methods turn
 * query rows into cached instances, and dbLoad fills their attributes. The lazy dbLoad* methods
 * fill the tpConnection set, the short-name keyed pduPool map and the single flowControlPdu
 * reference on first access. dbSave inserts or updates the row inside a transaction and then
 * writes children and references, while the model* methods expose the same data by name to generic
 * tree walkers and verifiers.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.MaximumMessageLengthType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.TpAckType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlexRayTpChannel
	extends AbstractTpChannel
	implements IPersistentEntity, IFlexRayTpChannel, IConstants, IModelElementNames
{
	/**
	 * Bit set of which primitive attributes hold a value: 1 extendedAddressing, 2
	 * transmitCancellation, 4 timeCs, 8 minimumSeparationTime, 0x10 multicastSegmentation.
	 * Starting at 0 means a new channel has none of them set. maximumMessageLength and ackType
	 * need no bit because null marks them unset. Example: setting timeCs and then
	 * multicastSegmentation gives 0x04 | 0x10 = 0x14.
	 */
	private long m_validMask = 0;
	
	/**
	 * Creates a channel with no row behind it, as newInstance does; it is written to a database
	 * only when saved to a TresosDB.
	 */
	public FlexRayTpChannel() {
		super();
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return IFlexRayTpChannel.class;
	}
	
	
	/**
	 * the discriminator value stored in the data base
	 * for objects of this class
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexRayTpChannel.class); 
		
	/**
	 * The five primitive fields below mean something only while their m_validMask bit is set.
	 * Invalidating clears the bit but leaves the old value in the field, so read them only after
	 * the matching isXxxValid check.
	 */
	protected boolean m_extendedAddressing;
	
	protected boolean m_transmitCancellation;
	
	protected double m_timeCs;
	
	/**
	 * Null here is the unset state; isMaximumMessageLengthValid tests exactly that, and dbSave
	 * writes it as SQL NULL.
	 */
	protected MaximumMessageLengthType m_maximumMessageLength;
	
	protected double m_minimumSeparationTime;
	
	protected boolean m_multicastSegmentation;
	
	/**
	 * Like m_maximumMessageLength, null means unset and there is no mask bit for this attribute.
	 */
	protected TpAckType m_ackType;
	
	/**
	 * Constructor which loads the object with the given id from the database
	 */
	@Deprecated
	public FlexRayTpChannel(TresosDB tresosDB, long id) {
		// Both fields must be assigned before dbLoad, which throws if the id is negative or the
		// database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();		
	}
	/**
	 * Constructor which only fetches the given object from a ResultSet
	 * 
	 * @param tresosDB
	 * @param id
	 * @param result the result set
	 * @param attributes model names of attributes fetched from ascii tables
	 */
	@Deprecated
	public FlexRayTpChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attributes from the caller's current row instead of querying, so the ResultSet
		// must already be positioned on the row for this id.
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check makes repeated calls cheap and stops the walk at objects that already
		// belong to the target database.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// Only children already loaded into memory are moved. A null set or map means nothing was
		// loaded yet, and no query is issued here to find out.
		if (m_tpConnections != null) {
			for (IFlexRayTpConnection child: m_tpConnections) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_pduPools != null) {
			for (INPdu child: m_pduPools.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Returns a set of instances of the given class which are persistent in the database.
	 * If this instances are already loaded they are taken from the map, 
	 * otherwise they are added.
	 * 
	 * @param tresosDB
	 * @param recurse true to load all sub elements recursively
	 * @return a set of all stored instances of the given class
	 * @throws TresosDBException if the set select fails  
	 */
	public static LinkedHashSet<IFlexRayTpChannel> dbClassLoadFlexRayTpChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select-all statement is cached under a class-specific key, so it is built on the
		// first call and looked up afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "selectIds");
		if (statement == null) {
			statement = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "selectIds",
					accessor.createSelectIds("SYS_TpChannel", "ID", "TpChannel_Type", null));
		}
		// Null attributes make each new object load itself through the (TresosDB, long)
		// constructor, which costs one extra query per channel not already cached.
		return dbClassLoadFlexRayTpChannel(tresosDB, statement, null, recurse);
	}
	
	public static IFlexRayTpChannel dbClassLoadFlexRayTpChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-ids variant, this statement is created on every call rather than looked
		// up first.
		PreparedStatement statement = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "selectClassById",
				accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", null));
		try {
			// A failed bind queues an error and yields null, the same result a caller gets for an
			// id that has no row.
			statement.setLong(1, id);
		} catch (SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null; }
		LinkedHashSet<IFlexRayTpChannel> loadedClasses = dbClassLoadFlexRayTpChannel(tresosDB, statement, null, recurse);
		// At most one row is expected for an id; an empty or null set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	
	/**
	 * Returns a set of all stored instances of the given class.
	 * 
	 * @param tresosDB
	 * @param statement the select statement
	 * @param attributes model names of attributes fetched from ascii tables
	 * @param recurse true to load all sub elements recursively
	 * @return a set of all stored instances of the given class
	 */
	public static LinkedHashSet<IFlexRayTpChannel> dbClassLoadFlexRayTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadFlexRayTpChannel(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * See {@link #dbClassLoadFlexRayTpChannel(TresosDB, PreparedStatement, List, boolean)}
	 * returns also the ids found in the dbs which are referencing these objects
	 * @param referingIds if not null, receives the id from the last column of each row together with the loaded object
	 */
	public static LinkedHashSet<IFlexRayTpChannel> dbClassLoadFlexRayTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFlexRayTpChannel>> referingIds) {
		// Keeps rows in query order and holds each instance once, which matters because cached
		// objects are returned by identity.
		LinkedHashSet<IFlexRayTpChannel> classes = new LinkedHashSet<IFlexRayTpChannel>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Serializes this read with all other code that locks the same accessor while the
			// ResultSet is open.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes; }
				if (result == null) { return classes; }
				// The referring id sits in the last column, so the column count is read only when
				// referingIds is requested. Example: a select of ID, type and owner id gives 3,
				// and getLong(3) is the owner.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexRayTpChannel o = dbClassLoadCreateClassFlexRayTpChannel(tresosDB, result, attributes);
					// Rows that come back null are skipped and appear neither in the set nor in
					// referingIds. This happens when the discriminator names a class that does not
					// implement IFlexRayTpChannel, or when the read failed.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexRayTpChannel>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are resolved after the lock block ends and the ResultSet is closed;
			// dbLoadReferenced then issues its own queries.
			if (recurse) {
				for (IFlexRayTpChannel o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	    } catch (SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }
		return classes;
	}
	
	/**
	 * See {@link #dbClassLoadFlexRayTpChannel(TresosDB, PreparedStatement, List, boolean)}
	 */
	private static IFlexRayTpChannel dbClassLoadCreateClassFlexRayTpChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is the row id and column 2 the type discriminator, and every select passed
			// to this loader must keep that layout.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The factory maps the discriminator to a class. An unknown value, or a class outside
			// the IFlexRayTpChannel hierarchy, returns null instead of failing the whole load.
			if (type == null || !IFlexRayTpChannel.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractTpChannel.class, so every TP channel kind stored in
			// SYS_TpChannel shares one id space. An object already in the cache is returned as is,
			// without rereading its row.
			IFlexRayTpChannel o = (IFlexRayTpChannel)accessor.getPersistentEntityCache().getEntity(AbstractTpChannel.class, id);
			if (o == null) {
			    try {
			    	// Without an attribute list the row is reloaded by id. With one, the new
			    	// object reads its attributes from the current row, which must hold those
			    	// columns right after the first two.
			    	if (attributes == null) {
			    		Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
			    		o = (IFlexRayTpChannel)c.newInstance(new Object[]{ tresosDB, id });
			    	} else {
			    		Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
			    		o = (IFlexRayTpChannel)c.newInstance(new Object[]{ tresosDB, id, result, attributes });
			    	}
			    	// Caching happens after the constructor has run dbLoad, so later lookups of
			    	// this id through the same accessor reuse this instance.
			    	accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			    } catch (Exception e) {
			    	// Reflection problems, for example a class lacking the required public
			    	// constructor, surface as an unchecked IllegalStateException that names the
			    	// class.
			    	throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
			    }
			}
			return o;
	    } catch (SQLException e) {
	    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null;
	    }
	}	
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad query the row itself.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// These two checks throw, unlike the query failures below, which queue an error and return
		// false.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");		
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, the caller's row cannot be used. The seven attributes
			// are then queried for m_dbId, and the attribute list is replaced to match that query.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "selectClassSingleAttributes");
				// The array order fixes the column order: entry i of this array becomes column i +
				// 3 of the result.
				String[] attrs = {"extendedAddressing","transmitCancellation","timeCs","maximumMessageLength","minimumSeparationTime","multicastSegmentation","ackType"};
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", attrs));
					}
					
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
				    // only at most one result expected
					if (result == null || !result.next()) {
						return false;
					}
			    } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
				catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
			}
			
			try {
				String discriminator = result.getString(2);
				// An exact match is required. A row written for another type in the shared table
				// is rejected with INVALID_TYPE, and no field is changed.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
		    } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
			
			try {
				// m_dbLoop makes dbSave return at once, so the setters below only fill fields and
				// do not write each value back. The finally block clears the flag even when a read
				// fails.
				m_dbLoop = true;
				
				int idx;
				
				// Attribute columns follow the id and discriminator, so the list index plus 3
				// gives the JDBC column. Example: timeCs is entry 2 of the default list, so it is
				// read from column 5.
				idx = attributes.indexOf("extendedAddressing") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid.
				// Otherwise the value goes through the typed setter, which also sets the valid
				// bit.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setExtendedAddressing(result.getBoolean(idx));
				}
				else { setExtendedAddressingInvalid(); };
		
				idx = attributes.indexOf("transmitCancellation") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTransmitCancellation(result.getBoolean(idx));
				}
				else { setTransmitCancellationInvalid(); };
		
				idx = attributes.indexOf("timeCs") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTimeCs(result.getDouble(idx));
				}
				else { setTimeCsInvalid(); };
		
				idx = attributes.indexOf("maximumMessageLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored string is turned back into the enum with valueOf, the inverse of
					// the toString used when saving. Only SQLException is caught below, so a
					// string that valueOf rejects leaves this method as an exception.
					setMaximumMessageLength(MaximumMessageLengthType.valueOf(result.getString(idx)));
				}
				else { setMaximumMessageLengthInvalid(); };
		
				idx = attributes.indexOf("minimumSeparationTime") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinimumSeparationTime(result.getDouble(idx));
				}
				else { setMinimumSeparationTimeInvalid(); };
		
				idx = attributes.indexOf("multicastSegmentation") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMulticastSegmentation(result.getBoolean(idx));
				}
				else { setMulticastSegmentationInvalid(); };
		
				idx = attributes.indexOf("ackType") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setAckType(TpAckType.valueOf(result.getString(idx)));
				}
				else { setAckTypeInvalid(); };
		
				// Only a ResultSet opened here is closed; a caller's ResultSet stays open for its
				// next row.
				if (ownQuery) {
					result.close();
				}	
			} catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
			finally { m_dbLoop = false; }
			
			m_customAttributes = null;
	       		
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the parent link first, then the contained connections and pool PDUs, then the
		// flow-control reference. All four calls pass recurse = false.
		dbLoadPhysicalChannel(false);
		dbLoadTpConnection(false);
		dbLoadPduPool(false);
		dbLoadFlowControlPdu(false);
	}
	
	
	/**
	 * Saves this object to the data base it is already stored in.
	 * Does nothing if the object is not persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A non-persistent object is skipped, so setters on a fresh object only change fields
		// until it is first saved to a TresosDB.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}	

	/**
	 * See {@link #dbSave(TresosDB, int)}
	 * 
	 * @param tresosDB the tresosdb this object should be saved to. If the object was already saved 
	 * to an other db, it is taken from the tresos db it was saved in.
	 * 
	 * @throws TresosDBException if trying to save to non persistent entity
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// On an already persistent object this call writes nothing, because of the early return in
		// dbSave(TresosDB, int). For a new object it inserts the row and then its children and
		// references.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * saves all data to the data base. Uses the given db in preference to the stored one.
	 * 
	 * New objects are inserted, persistent objects get their attributes updated.
	 * With refs set to 2 only the references of a persistent object are saved.
	 * 
	 * @param tresosDB the tresosdb this object should be saved to. If the object was already saved 
	 * to an other db, it is taken from the tresos db it was saved in.
	 * 
	 * @throws TresosDBException if trying to save to non persistent entity
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns while dbLoad copies database values through the setters, so loading never
		// triggers a write.
		if (m_dbLoop) {
			return;
		}	
		
		// An object stays with the database it was first stored in. A different target is refused
		// only once the object has an id.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 1 of refs means write this row and its contained children, and bit 2 means write
		// references. Passing 0 is an error, and refs == DB_SAVE_ASSOCIATIONS alone means references only.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// When a db is passed and the object is already persistent, only refs == DB_SAVE_ASSOCIATIONS does any work.
		// dbSave(tresosDB) on a stored object therefore writes nothing; attribute updates go
		// through dbSave() with a null db.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}		
		
		// A null argument means the stored database. A non-null one is adopted here, before the
		// parent check runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, taken by modelGetParent from the physical channel, must already be in the
		// same database, so a parent has to be saved before its channel. A channel without a
		// parent skips the check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined rather than nested; this call commits or rolls back only
		// a transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
		    if (!hasTransaction) {
		        accessor.beginTransaction();
		    }
		    
			// References-only mode needs an existing row. It reruns the four association savers
			// without inserting or updating this row's attributes.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
				dbSavePduPool(DB_SAVE_ASSOCIATIONS);
				dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// Insert path: parameter 1 is the discriminator and parameters 2 to 8 are the
				// seven attributes in column-array order. Each attribute is written as SQL NULL
				// when its valid check fails.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "insertSingleAttributes", 
							accessor.createInsertRow("SYS_TpChannel", "TpChannel_Type",
								new String[] {"extendedAddressing","transmitCancellation","timeCs","maximumMessageLength","minimumSeparationTime","multicastSegmentation","ackType"}));
					}
					
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				
					if(isExtendedAddressingValid()) {
						insertSingleAttributes.setBoolean(2, getExtendedAddressing());
					} else {
					insertSingleAttributes.setNull(2, Types.BOOLEAN);
					}
				
					if(isTransmitCancellationValid()) {
						insertSingleAttributes.setBoolean(3, getTransmitCancellation());
					} else {
					insertSingleAttributes.setNull(3, Types.BOOLEAN);
					}
				
					if(isTimeCsValid()) {
						insertSingleAttributes.setDouble(4, getTimeCs());
					} else {
					insertSingleAttributes.setNull(4, Types.DOUBLE);
					}
				
					if(isMaximumMessageLengthValid()) {
						insertSingleAttributes.setString(5, getMaximumMessageLength().toString());
					} else {
					insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
				
					if(isMinimumSeparationTimeValid()) {
						insertSingleAttributes.setDouble(6, getMinimumSeparationTime());
					} else {
					insertSingleAttributes.setNull(6, Types.DOUBLE);
					}
				
					if(isMulticastSegmentationValid()) {
						insertSingleAttributes.setBoolean(7, getMulticastSegmentation());
					} else {
					insertSingleAttributes.setNull(7, Types.BOOLEAN);
					}
				
					if(isAckTypeValid()) {
						insertSingleAttributes.setString(8, getAckType().toString());
					} else {
					insertSingleAttributes.setNull(8, Types.VARCHAR);
					}
				
					int rows = accessor.executeUpdate(insertSingleAttributes);
					// Any row count other than one counts as failure. Returning here skips the
					// commit, so the finally block rolls back a transaction this call opened.
					if (rows != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					
					// The id generated by the insert is read back into m_dbId. The child and
					// reference writes below store this id as their foreign key.
					m_dbId = accessor.queryId();
								    	   
				} catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
									
				dbSaveCustomAttributes();
				
				// Caching right after the insert lets loaders that meet this id reuse this
				// instance instead of building a second one.
				accessor.getPersistentEntityCache().addEntity(this);
					
				// Contained children are written first with DB_SAVE_ENTITY, so every child row
				// exists before any association pass runs.
				dbSaveTpConnection(DB_SAVE_ENTITY);
				dbSavePduPool(DB_SAVE_ENTITY);

				// Associations are written in a second pass only when refs asks for them, and this
				// pass also revisits the children so their own references get written.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
					dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
					dbSavePduPool(DB_SAVE_ASSOCIATIONS);
					dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// Update path: the same parameter layout as the insert plus the row id at
				// parameter 9. Only this row's attributes are rewritten; children and references
				// are left as they are.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "updateSingleAttributes", 
							accessor.createUpdateRow("SYS_TpChannel", "ID", "TpChannel_Type",
								new String[] {"extendedAddressing","transmitCancellation","timeCs","maximumMessageLength","minimumSeparationTime","multicastSegmentation","ackType"}));
					}
					
					// update type field
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				
					if(isExtendedAddressingValid()) {
						updateSingleAttributes.setBoolean(2, getExtendedAddressing());
					} else {
					updateSingleAttributes.setNull(2, Types.BOOLEAN);
					}
				
					if(isTransmitCancellationValid()) {
						updateSingleAttributes.setBoolean(3, getTransmitCancellation());
					} else {
					updateSingleAttributes.setNull(3, Types.BOOLEAN);
					}
				
					if(isTimeCsValid()) {
						updateSingleAttributes.setDouble(4, getTimeCs());
					} else {
					updateSingleAttributes.setNull(4, Types.DOUBLE);
					}
				
					if(isMaximumMessageLengthValid()) {
						updateSingleAttributes.setString(5, getMaximumMessageLength().toString());
					} else {
					updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
				
					if(isMinimumSeparationTimeValid()) {
						updateSingleAttributes.setDouble(6, getMinimumSeparationTime());
					} else {
					updateSingleAttributes.setNull(6, Types.DOUBLE);
					}
				
					if(isMulticastSegmentationValid()) {
						updateSingleAttributes.setBoolean(7, getMulticastSegmentation());
					} else {
					updateSingleAttributes.setNull(7, Types.BOOLEAN);
					}
				
					if(isAckTypeValid()) {
						updateSingleAttributes.setString(8, getAckType().toString());
					} else {
					updateSingleAttributes.setNull(8, Types.VARCHAR);
					}
				
					updateSingleAttributes.setLong(9, m_dbId);
					
					int rows = accessor.executeUpdate(updateSingleAttributes);
					if (rows != 1) {
						// A count other than one, for example 0 when no row has this id, is
						// reported, and the finally block rolls back a transaction opened here.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_TpChannel"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		    
		
		    // Reached only when no branch returned early; this commit is what keeps the finally
		    // block from rolling back.
		    if (!hasTransaction) {
		        accessor.commitTransaction();
		    }
		    		    
		} catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
		  finally {
		        // A transaction still open at this point was opened by this call and not
		        // committed, because of an early return or an exception, so it is rolled back. An
		        // outer transaction is left alone.
		        if (!hasTransaction && accessor.hasTransaction()) {
		            accessor.rollbackTransaction();
		        }
		    }
    }
    
	/**
	 * Removes this object completely from the data base.
	 */    
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent object has no rows, so deleting it does nothing.
		if (!dbIsPersistent()) {
			return;
		}
				
		// Links are cleared before the row goes away: connection and pool foreign keys are nulled,
		// the flow-control reference is cleared, and unsetAllPhysicalChannel runs last.
		unsetAllTpConnection();
		unsetAllPduPool();
		unsetAllFlowControlPdu();
		unsetAllPhysicalChannel();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attribute rows are removed before the main row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
		    if (!hasTransaction) {
		        accessor.beginTransaction();
		    }

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "removeSingleAttributes", 
						accessor.deleteRowById("SYS_TpChannel", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }

		
		    if (!hasTransaction) {
		        accessor.commitTransaction();
		    }
			
		} catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
		  finally {
		        if (!hasTransaction && accessor.hasTransaction()) {
		            accessor.rollbackTransaction();
		        }
		    }
		
		// Cache removal and the reset of database and id happen after the transaction, leaving a
		// detached object that a later dbSave(TresosDB) would insert as new.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * Null means not loaded yet. The dbLoad* methods replace null with an empty collection, so
	 * code that ran a load may use the collection directly.
	 */
	private LinkedHashSet<IFlexRayTpConnection> m_tpConnections = null;
	private LinkedHashMap<String,INPdu> m_pduPools = null;
	/**
	 * Unlike the collections, null is also the normal unset state of this reference after loading.
	 */
	private INPdu m_flowControlPdu = null;
    
    
    /**
     * Sets the extendedAddressing element and saves it.
     */
	@Override
	public synchronized void setExtendedAddressing(boolean extendedAddressing) throws TresosDBException {		
		m_extendedAddressing = extendedAddressing;
		// The value and bit 1 are both set before dbSave, which writes either the value or NULL
		// depending on the bit.
		m_validMask |= 1L;
		
		// dbSave() rewrites the whole row, not just this attribute. It does nothing for a
		// non-persistent object or while dbLoad is running.
		dbSave();

	}
    
    
	@Override
	public synchronized boolean getExtendedAddressing() {		
		return m_extendedAddressing;
	}
    
    
    /**
     * Returns true if the extendedAddressing element is valid.
     * 
     * Returns true if the extendedAddressing element is set.
     * 
     */
	@Override
	public synchronized boolean isExtendedAddressingValid() {
		// Masking and then comparing with the bit itself tests that one bit. Example: mask 0x05
		// gives true here and false for transmitCancellation (0x05 & 2 = 0).
		return (m_validMask & 1L) == 1L;
	}
	

    /**
     * Returns true if the extendedAddressing element is optional.
     */
	@Override
	public synchronized boolean isExtendedAddressingOptional() {
		// Every attribute of this class reports itself optional, matching the nullable columns
		// that dbSave writes.
		return true;
	}


    /**
     * Invalidates the extendedAddressing element.
     */
	@Override
	public synchronized void setExtendedAddressingInvalid() throws TresosDBException {		
		// Only the bit is cleared. The old value stays in the field but is no longer reported by
		// modelGetAttribute or saved; it is stored as NULL instead.
		m_validMask &= ~1L;

		dbSave();

	}
    
    
    /**
     * Sets the transmitCancellation element and saves it.
     */
	@Override
	public synchronized void setTransmitCancellation(boolean transmitCancellation) throws TresosDBException {		
		m_transmitCancellation = transmitCancellation;
		m_validMask |= 2L;
		
		dbSave();

	}
    
    
	@Override
	public synchronized boolean getTransmitCancellation() {		
		return m_transmitCancellation;
	}
    
    
    /**
     * Returns true if the transmitCancellation element is valid.
     * 
     * Returns true if the transmitCancellation element is set.
     * 
     */
	@Override
	public synchronized boolean isTransmitCancellationValid() {
		return (m_validMask & 2L) == 2L;
	}
	

    /**
     * Returns true if the transmitCancellation element is optional.
     */
	@Override
	public synchronized boolean isTransmitCancellationOptional() {
		return true;
	}


    /**
     * Invalidates the transmitCancellation element.
     */
	@Override
	public synchronized void setTransmitCancellationInvalid() throws TresosDBException {		
		m_validMask &= ~2L;

		dbSave();

	}
    
    
    /**
     * Sets the timeCs element and saves it.
     */
	@Override
	public synchronized void setTimeCs(double timeCs) throws TresosDBException {		
		m_timeCs = timeCs;
		// Bit 4 is the third flag, so after setExtendedAddressing and setTimeCs the mask is 0x05.
		m_validMask |= 4L;
		
		dbSave();

	}
    
    
	@Override
	public synchronized double getTimeCs() {		
		return m_timeCs;
	}
    
    
    /**
     * Returns true if the timeCs element is valid.
     * 
     * Returns true if the timeCs element is set.
     * 
     */
	@Override
	public synchronized boolean isTimeCsValid() {
		return (m_validMask & 4L) == 4L;
	}
	

    /**
     * Returns true if the timeCs element is optional.
     */
	@Override
	public synchronized boolean isTimeCsOptional() {
		return true;
	}


    /**
     * Invalidates the timeCs element.
     */
	@Override
	public synchronized void setTimeCsInvalid() throws TresosDBException {		
		m_validMask &= ~4L;

		dbSave();

	}
    
    
    /**
     * Sets the maximumMessageLength element and saves it.
     */
	@Override
	public synchronized void setMaximumMessageLength(MaximumMessageLengthType maximumMessageLength) throws TresosDBException {		
		// No mask bit is involved. Passing null leaves this attribute unset, exactly as
		// setMaximumMessageLengthInvalid does, and it is saved as SQL NULL.
		m_maximumMessageLength = maximumMessageLength;
		
		dbSave();

	}
    
    
	@Override
	public synchronized MaximumMessageLengthType getMaximumMessageLength() {		
		return m_maximumMessageLength;
	}
    
    
    /**
     * Returns true if the maximumMessageLength element is valid.
     * 
     * Returns true if the maximumMessageLength element is set.
     * 
     */
	@Override
	public synchronized boolean isMaximumMessageLengthValid() {
		// Validity is taken from the field itself, so no separate flag has to be kept in step with
		// it.
		return m_maximumMessageLength != null;
	}
	

    /**
     * Returns true if the maximumMessageLength element is optional.
     */
	@Override
	public synchronized boolean isMaximumMessageLengthOptional() {
		return true;
	}


    /**
     * Invalidates the maximumMessageLength element.
     */
	@Override
	public synchronized void setMaximumMessageLengthInvalid() throws TresosDBException {		
		// Clearing the field is the invalidation, and the previous value is not kept.
		m_maximumMessageLength = null;

		dbSave();

	}
    
    
    /**
     * Sets the minimumSeparationTime element and saves it.
     */
	@Override
	public synchronized void setMinimumSeparationTime(double minimumSeparationTime) throws TresosDBException {		
		m_minimumSeparationTime = minimumSeparationTime;
		// Bit 8 belongs to minimumSeparationTime. A channel with all five primitive attributes set
		// has mask 0x1F.
		m_validMask |= 8L;
		
		dbSave();

	}
    
    
	@Override
	public synchronized double getMinimumSeparationTime() {		
		return m_minimumSeparationTime;
	}
    
    
    /**
     * Returns true if the minimumSeparationTime element is valid.
     * 
     * Returns true if the minimumSeparationTime element is set.
     * 
     */
	@Override
	public synchronized boolean isMinimumSeparationTimeValid() {
		return (m_validMask & 8L) == 8L;
	}
	

    /**
     * Returns true if the minimumSeparationTime element is optional.
     */
	@Override
	public synchronized boolean isMinimumSeparationTimeOptional() {
		return true;
	}


    /**
     * Invalidates the minimumSeparationTime element.
     */
	@Override
	public synchronized void setMinimumSeparationTimeInvalid() throws TresosDBException {		
		m_validMask &= ~8L;

		dbSave();

	}
    
    
    /**
     * Sets the multicastSegmentation element and saves it.
     */
	@Override
	public synchronized void setMulticastSegmentation(boolean multicastSegmentation) throws TresosDBException {		
		m_multicastSegmentation = multicastSegmentation;
		// 0x10 (16) is the fifth flag, after 8 used by minimumSeparationTime.
		m_validMask |= 0x10L;
		
		dbSave();

	}
    
    
	@Override
	public synchronized boolean getMulticastSegmentation() {		
		return m_multicastSegmentation;
	}
    
    
    /**
     * Returns true if the multicastSegmentation element is valid.
     * 
     * Returns true if the multicastSegmentation element is set.
     * 
     */
	@Override
	public synchronized boolean isMulticastSegmentationValid() {
		return (m_validMask & 0x10L) == 0x10L;
	}
	

    /**
     * Returns true if the multicastSegmentation element is optional.
     */
	@Override
	public synchronized boolean isMulticastSegmentationOptional() {
		return true;
	}


    /**
     * Invalidates the multicastSegmentation element.
     */
	@Override
	public synchronized void setMulticastSegmentationInvalid() throws TresosDBException {		
		m_validMask &= ~0x10L;

		dbSave();

	}
    
    
    /**
     * Sets the ackType element and saves it.
     */
	@Override
	public synchronized void setAckType(TpAckType ackType) throws TresosDBException {		
		// As with maximumMessageLength, null here is the same as invalidating.
		m_ackType = ackType;
		
		dbSave();

	}
    
    
	@Override
	public synchronized TpAckType getAckType() {		
		return m_ackType;
	}
    
    
    /**
     * Returns true if the ackType element is valid.
     * 
     * Returns true if the ackType element is set.
     * 
     */
	@Override
	public synchronized boolean isAckTypeValid() {
		return m_ackType != null;
	}
	

    /**
     * Returns true if the ackType element is optional.
     */
	@Override
	public synchronized boolean isAckTypeOptional() {
		return true;
	}


    /**
     * Invalidates the ackType element.
     */
	@Override
	public synchronized void setAckTypeInvalid() throws TresosDBException {		
		m_ackType = null;

		dbSave();

	}
    
    
	/**
	 * Replaces the whole set. Current children are removed one by one from a copy, then each given
	 * connection is added; a null argument only clears.
	 */
	protected void setTpConnections_(Set<IFlexRayTpConnection> tpConnections) {
		Set<? extends IFlexRayTpConnection> entities = getTpConnections();
		if (entities != null) {
			for (IFlexRayTpConnection entity: new ArrayList<IFlexRayTpConnection>(entities)) {
				removeTpConnection(entity);
			}
		}
		if (tpConnections != null) {
			for (IFlexRayTpConnection entity: tpConnections) {
				addTpConnection(entity);
			}
		}
	}
	
	protected LinkedHashSet<FlexRayTpConnection> getTpConnections_() {
		dbLoadTpConnection(false);
		// The double cast returns the live internal set, typed as the implementation class.
		// Changes made through it bypass the add and remove logic and their database writes.
		@SuppressWarnings("unchecked") LinkedHashSet<FlexRayTpConnection> result = (LinkedHashSet<FlexRayTpConnection>)(Object)m_tpConnections;
		return result;
	}
	
	// Accessor operations for containment property
	
	/**
	 * Adds a child tpConnection to this logic.
	 */
	@Override
	public void addTpConnection(IFlexRayTpConnection tpConnection) throws TresosDBException {
		Assert.assertNotNull("tpConnection", tpConnection);
		dbLoadTpConnection(false);
		// Adding a connection that is already a child does nothing.
		if (m_tpConnections.contains(tpConnection)) { return; }
	
		// After the checks, the link is made by the connection's nonRecursiveSetFlexRayTpChannel
		// with this channel. This method does not add to m_tpConnections itself.
		checkAddTpConnection(tpConnection);

		((FlexRayTpConnection)tpConnection).nonRecursiveSetFlexRayTpChannel(this);
 	
	}
 	
	/**
	 * Records the child and writes its foreign key without setting the connection's back pointer.
	 * A duplicate is absorbed by the set, and dbSetTpConnection skips the update for a child
	 * already marked as set.
	 */
	public void nonRecursiveAddTpConnection(IFlexRayTpConnection tpConnection) throws TresosDBException {
		dbLoadTpConnection(false);
		m_tpConnections.add(tpConnection);
		dbSetTpConnection(tpConnection);
	}
	private void checkAddTpConnection(IFlexRayTpConnection tpConnection) throws TresosDBException {
		if (tpConnection == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)tpConnection).modelGetParent();
		// A connection that is in a database but has no parent counts as a root entity and is
		// refused. One with no database, or with a parent, passes.
		if (tpConnection.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Objects from two different databases cannot be linked. If either side has no database
		// yet, the check is skipped.
		if (dbGetTresosDB() != null && tpConnection.dbGetTresosDB() != null && dbGetTresosDB() != tpConnection.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
						
	/**
	 * Removes the given tpConnection from this logic.
	 */
	@Override
	public void removeTpConnection(IFlexRayTpConnection tpConnection) throws TresosDBException {
		Assert.assertNotNull("tpConnection", tpConnection);
		dbLoadTpConnection(false);
		// Unknown connections are ignored. For a known one, the connection's own link is cleared
		// before its foreign key is nulled here.
		if (m_tpConnections.contains(tpConnection)) {
			m_tpConnections.remove(tpConnection);
			tpConnection.setFlexRayTpChannel(null);
			dbUnsetTpConnection(tpConnection);
		}		
	}
	
	/**
	 * Same as removeTpConnection, except it does not call back into the connection.
	 */
	public void nonRecursiveRemoveTpConnection(IFlexRayTpConnection tpConnection) throws TresosDBException {
		Assert.assertNotNull("tpConnection", tpConnection);
		dbLoadTpConnection(false);
		if (m_tpConnections.contains(tpConnection)) {
			m_tpConnections.remove(tpConnection);
			dbUnsetTpConnection(tpConnection);
		}		
	}
						
	protected void unsetAllTpConnection() throws TresosDBException {
		dbLoadTpConnection(false);
		if (m_tpConnections == null) {
			return;
		}
		// Use copy as the original will be modified during the loop
		for (IFlexRayTpConnection tpConnection: new ArrayList<IFlexRayTpConnection>(m_tpConnections)) {
			tpConnection.setFlexRayTpChannel(null);
			dbUnsetTpConnection(tpConnection);
		}
		// Clearing after the loop leaves the set empty whatever the per-child calls did to it.
		m_tpConnections.clear();
	}
	
	/**
	 * Returns all children tpConnection.
	 */
	@Override
	public Set<? extends IFlexRayTpConnection> getTpConnections() throws TresosDBException {
		dbLoadTpConnection(false);
		// Read-only view over the live set. It reflects later changes but rejects modification, so
		// changes must go through add and remove.
		return Collections.unmodifiableSet(m_tpConnections);
	}
	
	/**
	 * Returns true if this FlexRayTpConnection element is optional.
	 */
	@Override
	public boolean isTpConnectionOptional() {
		return true;
	}
		
	private void dbSetTpConnection(IFlexRayTpConnection tpConnection) throws TresosDBException {
		dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the children whose foreign key already holds this channel's id. It is filled by
	 * dbSetTpConnection and by loading, so repeated saves skip the update and dbUnsetTpConnection
	 * skips children that were never written.
	 */
	private HashSet<IFlexRayTpConnection> m_dbIsSetTpConnections = new HashSet<IFlexRayTpConnection>(4);
	
	@SuppressWarnings("resource") 
    private void dbSetTpConnection(IFlexRayTpConnection tpConnection, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A non-persistent child is saved first so that it has an id to update. A
				// persistent one is saved again only in the associations pass, so its own
				// references get written.
				if (!tpConnection.dbIsPersistent()) {
					((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
				}
				// The foreign key is written once per child, and the child is marked only after
				// the update ran without an error.
				if (!m_dbIsSetTpConnections.contains(tpConnection)) {
					long otherId = tpConnection.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetTpConnection");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetTpConnection", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] { "FlexRayTpConnection_FlexRayTpChannel_ID" }));
						}
						// Parameter 1 is the new foreign key value and parameter 2 is the child
						// row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTpConnections.add(tpConnection);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				}
			}
		}
	}

	@SuppressWarnings("resource")
	private void dbUnsetTpConnection(IFlexRayTpConnection tpConnection) {
		// Nothing is written unless both sides are persistent and this child's foreign key was
		// set, but the marker is dropped in every case.
		if (dbIsPersistent() && tpConnection.dbIsPersistent()) {
			if (m_dbIsSetTpConnections.contains(tpConnection)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
	    			long otherId = tpConnection.dbGetId();
	    			// Reuses the statement cached under the dbSetTpConnection key, binding NULL
	    			// instead of this channel's id.
	    			PreparedStatement query = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetTpConnection");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetTpConnection", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] { "FlexRayTpConnection_FlexRayTpChannel_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				}
			}
		}
		m_dbIsSetTpConnections.remove(tpConnection);
	}
	
    @SuppressWarnings("resource")	
	protected void dbLoadTpConnection(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The load flag is kept per entity type under key 5, not per object. After the
				// first load for any channel, later calls only give an empty set to a channel
				// whose set is still null, because that first load already handed each connection
				// to its owner.
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_tpConnections == null) m_tpConnections = new LinkedHashSet<IFlexRayTpConnection>();
						return;
					}
					// With recurse, this channel's set is dropped and rebuilt from a fresh query.
					m_tpConnections = null;
				}
				// No extra columns are requested for connections, but the empty list is still
				// passed as the attribute list.
				List<String> dbLoadAttributesTpConnection = Arrays.asList(
				);
				PreparedStatement query = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbLoadTpConnection");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbLoadTpConnection", accessor.createSelectRow("SYS_FlexRayTpConnection", "ID", null, "FlexRayTpConnection_FlexRayTpChannel_ID", dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection.size()])));
					}
					List<Pair<Long,IFlexRayTpConnection>> referencedIds = new ArrayList<Pair<Long,IFlexRayTpConnection>>();
					// No parameter is bound, so the statement runs as built. Each result pair
					// carries the owning channel id from the last column together with the loaded
					// connection.
					FlexRayTpConnection.dbClassLoadFlexRayTpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse, referencedIds);
					boolean isDbClassLoadFlexRayTpChannel = false;
					for (Pair<Long,IFlexRayTpConnection> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						IFlexRayTpChannel other = (IFlexRayTpChannel)(Object)cache.getEntity(dbGetType(), id);
						// A missing owner triggers one load of all FlexRay TP channels, at most
						// once per call, and then the cache is asked again. Owners that still
						// cannot be found are skipped.
						if (other == null && !isDbClassLoadFlexRayTpChannel) {
							dbClassLoadFlexRayTpChannel(m_tresosDB, false);
							isDbClassLoadFlexRayTpChannel = true;
							other = (IFlexRayTpChannel)(Object)cache.getEntity(dbGetType(), id);
						}
						// Connections go straight into the owner's fields instead of through
						// addTpConnection, so no foreign key is rewritten for rows just read.
						if (other instanceof FlexRayTpChannel) {
							if (((FlexRayTpChannel)other).m_tpConnections == null) ((FlexRayTpChannel)other).m_tpConnections = new LinkedHashSet<IFlexRayTpConnection>();
							((FlexRayTpChannel)other).m_tpConnections.add(referencedId.getLast());
							((FlexRayTpChannel)other).m_dbIsSetTpConnections.add(referencedId.getLast());
						}
					}
					// The flag is set only when the query succeeded, so after a queued error the
					// next access tries again.
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			}
		}
		// Make sure the set exists even if nothing was loaded
		synchronized (this) {
			// Guarantees a non-null set for non-persistent objects and after failures, so callers
			// can use m_tpConnections directly.
			if (m_tpConnections == null) {
				m_tpConnections = new LinkedHashSet<IFlexRayTpConnection>();
				return;
			}
		}
	}

	/**
	 * Walks only the children in memory. A channel whose set was never loaded gets an empty one
	 * and writes nothing.
	 */
	protected void dbSaveTpConnection(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_tpConnections != null) {
				for (IFlexRayTpConnection o: m_tpConnections) {
					dbSetTpConnection(o, ref);
				}
			}
			else {
				m_tpConnections = new LinkedHashSet<IFlexRayTpConnection>();
			}
		}
	}
	
	/**
	 * Same replace-all pattern as setTpConnections_, iterating a copy of the current map values.
	 */
	protected void setPduPools_(Map<String,INPdu> pduPools) {
		Map<String,? extends INPdu> entities = getPduPools();
		if (entities != null) {
			for (INPdu entity: new ArrayList<INPdu>(entities.values())) {
				removePduPool(entity);
			}
		}
		if (pduPools != null) {
			for (INPdu entity: pduPools.values()) {
				addPduPool(entity);
			}
		}
	}
	
	protected LinkedHashMap<String,NPdu> getPduPools_() {
		dbLoadPduPool(false);
		// Returns the live map cast to the implementation type; changes through it skip the add
		// and remove logic.
		@SuppressWarnings("unchecked") LinkedHashMap<String,NPdu> result = (LinkedHashMap<String,NPdu>)(Object)m_pduPools;
		return result;
	}

	// Accessor operations for containment property
	
	/**
	 * Adds a child pduPool to this logic.
	 */
	@Override
	public void addPduPool(INPdu pduPool) throws TresosDBException {
		Assert.assertNotNull("pduPool", pduPool);
		// A short name is required because it is the map key.
		Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
		
		dbLoadPduPool(false);
		// The same object under its name is a no-op. A different object with that name raises a
		// duplicate error, so short names stay unique among pool PDUs.
		if (m_pduPools.containsKey(pduPool.getShortName())) {
			if (m_pduPools.get(pduPool.getShortName()) == pduPool) {
				return;
			}
	        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, 
	        		"A child with this short name already exists");
		}
	
		// After the checks, the link is made by the PDU's nonRecursiveSetFlexRayTpChannelOfPduPool
		// with this channel, and this method does not put into m_pduPools itself.
		checkAddPduPool(pduPool);

		((NPdu)pduPool).nonRecursiveSetFlexRayTpChannelOfPduPool(this);
 	
	}
 	
	/**
	 * Stores the PDU under its current short name, replacing any entry with that key, and writes
	 * its foreign key.
	 */
	public void nonRecursiveAddPduPool(INPdu pduPool) throws TresosDBException {
		dbLoadPduPool(false);
		m_pduPools.put(pduPool.getShortName(), pduPool);
		dbSetPduPool(pduPool);
	}
	private void checkAddPduPool(INPdu pduPool) throws TresosDBException {
		if (pduPool == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)pduPool).modelGetParent();
		// Same root-entity and cross-database checks as for connections.
		if (pduPool.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && pduPool.dbGetTresosDB() != null && dbGetTresosDB() != pduPool.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/**
	 * Removes the given pduPool from this logic.
	 */
	@Override
	public void removePduPool(INPdu pduPool) throws TresosDBException {
		Assert.assertNotNull("pduPool", pduPool);
		Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
		dbLoadPduPool(false);
		// Membership is checked by short name, not by object identity.
		if (m_pduPools.containsKey(pduPool.getShortName())) {
			m_pduPools.remove(pduPool.getShortName());
			pduPool.setFlexRayTpChannelOfPduPool(null);
			dbUnsetPduPool(pduPool);
		}		
	}

	/**
	 * Same as removePduPool, except it does not call back into the PDU.
	 */
	public void nonRecursiveRemovePduPool(INPdu pduPool) throws TresosDBException {
		Assert.assertNotNull("pduPool", pduPool);
		Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
		dbLoadPduPool(false);
		if (m_pduPools.containsKey(pduPool.getShortName())) {
			m_pduPools.remove(pduPool.getShortName());
			dbUnsetPduPool(pduPool);
		}		
	}
	
	@Deprecated
	@Internal
	public void renamePduPool(INPdu pduPool, String newShortName)
	        throws TresosDBException
	{
	    // Changes only the map key of a child that is stored under its current short name. The PDU
	    // object and its database row are not touched here.
	    Assert.assertNotNull("pduPool", pduPool);
	    Assert.assertNotEmpty("newShortName", newShortName);

	    dbLoadPduPool(false);
	    // The child must be stored under its current name, or it is reported as unknown, and the
	    // new name must be free.
	    if (m_pduPools.get(pduPool.getShortName()) != pduPool) {
	        throw new TresosDBException(TresosDBException.CODE_MODEL, 
	                "unknown child");
	    }
		if (m_pduPools.containsKey(newShortName)) {
	        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, 
	        		"A child with this short name already exists");
	    }
	    // A new map is built instead of using remove and put, so the child keeps its position.
	    // Example: {A=p1, B=p2} with p1 renamed to C gives {C=p1, B=p2}, not {B=p2, C=p1}.
	    LinkedHashMap<String,INPdu> newPduPools = new LinkedHashMap<String,INPdu>(m_pduPools.size());
		for (INPdu child: m_pduPools.values()) {
			String shortname;
	        if (child == pduPool) {
	           shortname = newShortName;
	        } else {
	           shortname = child.getShortName();
	        }
	        newPduPools.put(shortname, child);
	    }
	    m_pduPools = newPduPools;
	}
	
	/**
	 * Like unsetAllTpConnection: each PDU's channel link and foreign key are cleared, then the map
	 * is emptied.
	 */
	protected void unsetAllPduPool() throws TresosDBException {
		dbLoadPduPool(false);
		if (m_pduPools == null) {
			return;
		}
		// Use copy as the original will be modified during the loop
		for (INPdu pduPool: new ArrayList<INPdu>(m_pduPools.values())) {
			pduPool.setFlexRayTpChannelOfPduPool(null);
			dbUnsetPduPool(pduPool);
		}
		m_pduPools.clear();
	}

	/**
	 * Returns all children pduPool.
	 */
	@Override
	public Map<String,? extends INPdu> getPduPools() throws TresosDBException {
		dbLoadPduPool(false);
		// Read-only view over the live map; add and remove keep the map keys in step with the
		// PDUs' short names.
		return Collections.unmodifiableMap(m_pduPools);
	}
	
	/**
	 * Returns true if this NPdu element is optional.
	 */
	@Override
	public boolean isPduPoolOptional() {
		return true;
	}
	
	private void dbSetPduPool(INPdu pduPool) throws TresosDBException {
		dbSetPduPool(pduPool, DB_SAVE_BOTH);
	}

	/**
	 * Holds the PDUs whose FlexRayTpChannel_PduPool_ID column already points at this channel. It
	 * plays the same role as m_dbIsSetTpConnections.
	 */
	private HashSet<INPdu> m_dbIsSetPduPools = new HashSet<INPdu>(4);
	
	@SuppressWarnings("resource") 
    private void dbSetPduPool(INPdu pduPool, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// As for connections, an unsaved PDU is saved first so it has an id, and a saved
				// one is revisited only for associations.
				if (!pduPool.dbIsPersistent()) {
					((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetPduPools.contains(pduPool)) {
					long otherId = pduPool.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetPduPool");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetPduPool", accessor.createUpdateRow("SYS_Pdu", "ID", null, new String[] { "FlexRayTpChannel_PduPool_ID" }));
						}
						// Parameter 1 is this channel's id as the new foreign key value, and
						// parameter 2 is the PDU row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPduPools.add(pduPool);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				}
			}
		}
	}

	@SuppressWarnings("resource")
	private void dbUnsetPduPool(INPdu pduPool) {
		if (dbIsPersistent() && pduPool.dbIsPersistent()) {
			if (m_dbIsSetPduPools.contains(pduPool)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
	    			long otherId = pduPool.dbGetId();
	    			PreparedStatement query = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetPduPool");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetPduPool", accessor.createUpdateRow("SYS_Pdu", "ID", null, new String[] { "FlexRayTpChannel_PduPool_ID" }));
						}
						// NULL in the foreign key detaches the PDU row from this channel while
						// leaving the row in place.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				}
			}
		}
		m_dbIsSetPduPools.remove(pduPool);
	}
	
    @SuppressWarnings("resource")	
	protected void dbLoadPduPool(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load flag under key 5 for connections, key 6 for pool PDUs and key 7 for the
				// flow-control reference, all per entity type. Once key 6 is set, later calls only
				// ensure a map exists.
				if (cache.isLoaded(dbGetType(), 6)) {
					if (!recurse) {
						if (m_pduPools == null) m_pduPools = new LinkedHashMap<String,INPdu>();
						return;
					}
					m_pduPools = null;
				}
				// These PDU columns follow id and type in the result, in this order, so the PDU
				// loader can read them from each row.
				List<String> dbLoadAttributesPduPool = Arrays.asList(
					"length","unusedBitPattern","category","shortName","uuid"
				);
				PreparedStatement query = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbLoadPduPool");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbLoadPduPool", accessor.createSelectRow("SYS_Pdu", "ID", "Pdu_Type", "FlexRayTpChannel_PduPool_ID", dbLoadAttributesPduPool.toArray(new String[dbLoadAttributesPduPool.size()])));
					}
					List<Pair<Long,INPdu>> referencedIds = new ArrayList<Pair<Long,INPdu>>();
					// Each row carries the owning channel id in its last column; the pairs tie
					// that id to the loaded PDU.
					NPdu.dbClassLoadIdentifiableNPdu(m_tresosDB, query, dbLoadAttributesPduPool, recurse, referencedIds);
					boolean isDbClassLoadFlexRayTpChannel = false;
					for (Pair<Long,INPdu> entry: referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this channel go straight into its own map without a cache
						// lookup. Others go to their owners, as for connections.
						if (id == m_dbId)
						{
							if (m_pduPools == null) m_pduPools = new LinkedHashMap<String,INPdu>();
							m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPduPools.add(entry.getLast());
						}
						else {
							IFlexRayTpChannel other = (IFlexRayTpChannel)(Object)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadFlexRayTpChannel) {
								dbClassLoadFlexRayTpChannel(m_tresosDB, false);
								isDbClassLoadFlexRayTpChannel = true;
								other = (IFlexRayTpChannel)(Object)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof FlexRayTpChannel) {
								if (((FlexRayTpChannel)other).m_pduPools == null) ((FlexRayTpChannel)other).m_pduPools = new LinkedHashMap<String,INPdu>();
								((FlexRayTpChannel)other).m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
								((FlexRayTpChannel)other).m_dbIsSetPduPools.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 6);
				}
				catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			}
		}
		// Make sure the map exists even if nothing was loaded
		synchronized (this) {
			// Guarantees a non-null map for non-persistent objects and after failures.
			if (m_pduPools == null) {
				m_pduPools = new LinkedHashMap<String,INPdu>();
			}
			return;
		}
	}

	/**
	 * Writes only PDUs already in memory. A map that was never loaded becomes empty, and nothing
	 * is written.
	 */
	protected void dbSavePduPool(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_pduPools != null) {
				for (INPdu o: m_pduPools.values()) {
					dbSetPduPool(o, ref);
				}
			}
			else {
				m_pduPools = new LinkedHashMap<String,INPdu>();
			}
		}
	}
	

	// Initializing setter operation for accessor definition INPdu
	protected void setFlowControlPdu_(INPdu flowControlPdu) { // multiplicity: 0..1
		// Delegates to the public setter, so initializing the reference also writes its column
		// when this channel is persistent.
		setFlowControlPdu(flowControlPdu);
	}
	
	/**
	 * Loads and validates the reference the same way as getFlowControlPdu before casting it to the
	 * implementation type.
	 */
	protected NPdu getFlowControlPdu_() {
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
		@SuppressWarnings("unchecked") NPdu result = (NPdu)(Object)m_flowControlPdu;
		return result;
	}
	
	// Standard setter operation for reference property INPdu
	@Override
	public void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
		// multiplicity: 0..1
		dbLoadFlowControlPdu(false);
		// Setting the same object again does nothing, including null when the reference is already
		// null.
		if (m_flowControlPdu == flowControlPdu) {
			return;
		}
		checkSetFlowControlPdu(flowControlPdu);
		// The old link is cleared first because dbUnsetFlowControlPdu resets
		// m_dbIsSetFlowControlPdu. Without that reset, dbSetFlowControlPdu would skip writing the
		// new id.
		if (m_flowControlPdu != null) {
			dbUnsetFlowControlPdu(m_flowControlPdu);
		}
		m_flowControlPdu = flowControlPdu;
		if (m_flowControlPdu != null) {
			dbSetFlowControlPdu(m_flowControlPdu);
		}
	}
	private void checkSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
		if (flowControlPdu == null) {
			return;
		}
		// Only the cross-database rule applies to references; unlike children, there is no
		// root-entity check.
		if (dbGetTresosDB() != null && flowControlPdu.dbGetTresosDB() != null && dbGetTresosDB() != flowControlPdu.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clearing goes through the setter, so the column is nulled as well.
	 */
	protected void unsetAllFlowControlPdu() throws TresosDBException {
		setFlowControlPdu(null);
	}


	/**
	 * purpose: Returns the referenced flowControlPdu or null if not set.
	 * 
	 */
	@Override
	public INPdu getFlowControlPdu() throws TresosDBException {
		dbLoadFlowControlPdu(false);
		// Each read first drops a reference to a PDU that is not persistent while this channel is,
		// so such a PDU is never returned.
		checkFlowControlPdu();
		return m_flowControlPdu;
	}

	
	@Override
	public boolean isFlowControlPduValid() throws TresosDBException {
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
		return m_flowControlPdu != null;
	}
	
	@Override
	public boolean isFlowControlPduOptional() {
		return true;
	}
	
	private void checkFlowControlPdu() throws TresosDBException {
		if (dbIsPersistent() && m_flowControlPdu != null && !m_flowControlPdu.dbIsPersistent()) {
			// drop the reference to an entity that is not persistent
			setFlowControlPdu(null);
		}
	}

	private void dbSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
		dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
	}

	/**
	 * True while this channel's FlexRayTpChannel_FlowControlPdu_ID column is known to hold the
	 * current reference's id.
	 */
	private boolean m_dbIsSetFlowControlPdu = false;
	
	@SuppressWarnings("resource") 
    private void dbSetFlowControlPdu(INPdu flowControlPdu, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// references must be persistent
				if (!flowControlPdu.dbIsPersistent()) {
					// Unlike a child, a referenced PDU is not saved here. The caller must store it
					// first, or this throws with CODE_STATE.
					throw new TresosDBException(TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexRayTpChannel",
							"flowControlPdu",
							getNearestIdentifiableAsPath(),
							"INPdu")
					);
				}
				if (!m_dbIsSetFlowControlPdu) {
					long otherId = flowControlPdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetFlowControlPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetFlowControlPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[] { "FlexRayTpChannel_FlowControlPdu_ID" }));
						}
						// The foreign key is on this channel's own row: parameter 1 is the PDU id
						// and parameter 2 is this channel's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetFlowControlPdu = true;
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				}
			}
		}
	}
	
	@SuppressWarnings("resource")
	private void dbUnsetFlowControlPdu(INPdu flowControlPdu) {
		if (dbIsPersistent()) {
			// A column is nulled only if this object wrote it or loaded it.
			if (m_dbIsSetFlowControlPdu) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
	    			PreparedStatement query = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetFlowControlPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbSetFlowControlPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[] { "FlexRayTpChannel_FlowControlPdu_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				}
			}
		}
		// The flag is reset even when nothing was written, so the next set always writes.
		m_dbIsSetFlowControlPdu = false;
	}

    @SuppressWarnings("resource")	
	protected void dbLoadFlowControlPdu(boolean recurse) {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Queries unless key 7 is already marked loaded for this type; recurse forces a
				// fresh query.
				if (recurse || !cache.isLoaded(dbGetType(), 7)) {
					List<String> dbLoadAttributesFlowControlPdu = Arrays.asList(
						"length","unusedBitPattern","category","shortName","uuid"
					);
					PreparedStatement query = accessor.getPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbLoadFlowControlPdu");
					try {
						if (query == null) {
							// The join pairs SYS_Pdu rows with the SYS_TpChannel rows that
							// reference them through FlexRayTpChannel_FlowControlPdu_ID, so one
							// query resolves the reference for every channel.
							query = accessor.createPreparedStatement(FlexRayTpChannel.class.getSimpleName() + "_" + "dbLoadFlowControlPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_TpChannel", "ID", "FlexRayTpChannel_FlowControlPdu_ID", dbLoadAttributesFlowControlPdu.toArray(new String[dbLoadAttributesFlowControlPdu.size()])));
						}
						List<Pair<Long,INPdu>> referencedIds = new ArrayList<Pair<Long,INPdu>>();
						NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControlPdu, recurse, referencedIds);
						// This channel's reference is cleared before the results are handed out,
						// so it ends null when no row names it. Other channels keep their value
						// unless a row assigns a new one.
						m_flowControlPdu = null;
						boolean isDbClassLoadFlexRayTpChannel = false;
						for (Pair<Long,INPdu> referencedId: referencedIds) {
							long id = referencedId.getFirst();
							IFlexRayTpChannel other = (IFlexRayTpChannel)(Object)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadFlexRayTpChannel) {
								dbClassLoadFlexRayTpChannel(m_tresosDB, false);
								isDbClassLoadFlexRayTpChannel = true;
								other = (IFlexRayTpChannel)(Object)cache.getEntity(dbGetType(), id);
							}
							// Fields are assigned directly, not through setFlowControlPdu, so
							// loading writes nothing back.
							if (other instanceof FlexRayTpChannel) {
								((FlexRayTpChannel)other).m_flowControlPdu = referencedId.getLast();
								((FlexRayTpChannel)other).m_dbIsSetFlowControlPdu = true;
							}
						}
						// The flag is set only after a successful query; a queued error leaves the
						// next call to retry.
						cache.setLoaded(dbGetType(), 7);
					}
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }
				}
			}
		}
	}

	protected void dbSaveFlowControlPdu(int ref) throws TresosDBException {
				
		if (dbIsPersistent()) {
			
			// Only a reference that is set is written. A null reference leaves the column as it
			// is.
			if (m_flowControlPdu != null) {
				dbSetFlowControlPdu(m_flowControlPdu, ref);
			}

		}
	}
	

	// Static parent interface definition

	/**
	 * Returns a enumeration of all classes the object can have as parent
	 * 
	 * @return a enumeration of all classes the object can have as parent
	 */
	public static List<Class<? extends IEntity>>  getParentTypes() 
	{
		// Lists the parent kinds this class declares, although modelGetParent itself looks only at
		// the physical channel.
		return Arrays.asList(new Class[]{IARPackage.class,
					IAUTOSAR.class,
					ICommunicationCluster.class,
					IPhysicalChannel.class});
	}

	// IClassEntity interface
	@Override
	public IClassEntity modelGetParent() 
	{
		
		IClassEntity parent;
		
		// getPhysicalChannel is not declared in this class. When it returns null, this channel
		// reports no parent.
		parent = (IClassEntity)getPhysicalChannel();
		
		if (parent != null) return parent;
		
		return null;

	}
	
	/**
	 * true if the object has a parent
	 * 
	 * @return true if the object has a parent
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() 
	{
		return new FlexRayTpChannel();
	}


	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Role names are given only for direct children. Anything else, including the flow-control
		// PDU, yields null.
		if (entity instanceof IFlexRayTpConnection && entity.modelGetParent() == this) {
			return "tpConnection";
		}
		if (entity instanceof INPdu && entity.modelGetParent() == this) {
			return "pduPool";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first use and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"tpConnection",
				"pduPool"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Connections come before pool PDUs, and both calls load from the database when needed.
		results.addAll(getTpConnections_());
		results.addAll(getPduPools_().values());
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Unknown names throw instead of returning an empty list.
		switch(name)
		{
			case "tpConnection":
			{
				results.addAll(getTpConnections_());
				break;
			}
			case "pduPool":
			{
				results.addAll(getPduPools_().values());
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
		
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name) 
		{
			case "tpConnection":
			{
				
				// The type is checked first, so a wrong child gets a type error naming the
				// expected interface rather than a ClassCastException.
				if (!(child instanceof IFlexRayTpConnection)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IFlexRayTpConnection.class.getSimpleName());
				}				
				
				addTpConnection((IFlexRayTpConnection)child);
				break;
			}
			case "pduPool":
			{
				
				if (!(child instanceof INPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INPdu.class.getSimpleName());
				}
				
				addPduPool((INPdu)child);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);				
			}
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) 
		{
			case "tpConnection":
			{
				
				if (!(child instanceof IFlexRayTpConnection)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IFlexRayTpConnection.class.getSimpleName());
				}				
				
				// Goes through removeTpConnection, so the connection's back link and foreign key
				// are cleared too.
				removeTpConnection((IFlexRayTpConnection)child);
				break;
			}
			case "pduPool":
			{
				
				if (!(child instanceof INPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INPdu.class.getSimpleName());
				}
				
				removePduPool((INPdu)child);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);				
			}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// Both containments are multi-valued.
		switch(name) 
		{
			case "tpConnection":
			{
				return false;
			}
			case "pduPool":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);				
			}
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) 
		{
			case "tpConnection":
			{
				return false;
			}
			case "pduPool":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);				
			}
		}
	}
	
	/**
	 * returns true if the reference has an order
	 * 
	 * @param name the name of the reference type
	 * 
	 * @return true if the reference has an order
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name) 
		{
			case "tpConnection":
			{
				return false;
			}
			case "pduPool":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);				
			}
		}
	}
	
	/**
	 * sorts the children of the given type accordingly to the comparator
	 * 
	 * @param name the name of the reference type
	 * @param comparator the comparator defining the order
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) 
		{
			case "tpConnection":
			{
				// Neither containment is ordered, so sorting is refused for known names as well as
				// unknown ones.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name +  " is not ordered");
			}
			case "pduPool":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name +  " is not ordered");
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch(name) 
		{
			case "tpConnection":
			{
				// Returns the interface that modelAddChild checks against for this role.
				return IFlexRayTpConnection.class;
			}
			case "pduPool":
			{
				return INPdu.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);				
			}
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames() 
	{
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"flowControlPdu"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getFlowControlPdu call may load the reference and may first clear one that is not
		// persistent.
		if (getFlowControlPdu() != null) {
			 results.add((IClassEntity)getFlowControlPdu());
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name) 
		{
			case "flowControlPdu":
			{
				if (getFlowControlPdu() != null) {
					 results.add((IClassEntity)getFlowControlPdu());
				}
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		}
		
		return results;
	}
		
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name) 
		{
			case "flowControlPdu":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);				
			}
		}
	}
	
	/**
	 * @param name the name of the reference type
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "flowControlPdu":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);				
			}
		}
	}
	
	/**
	 * returns true if the reference has an order
	 * 
	 * @param name the name of the reference type
	 * 
	 * @return true if the reference has an order
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name) 
		{
			case "flowControlPdu":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);				
			}
		}
	}

	/**
	 * sorts the references of the given type accordingly to the comparator
	 * 
	 * @param name the name of the reference type
	 * @param comparator the comparator defining the order
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) 
		{
			case "flowControlPdu":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name +  " is not ordered");
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);				
			}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		
		switch (name) 	
		{
			case "flowControlPdu":			
			{				
				if (!(ref instanceof INPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
				}
				
				// The reference is single-valued, so adding replaces any current one.
				setFlowControlPdu((INPdu)ref);			
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{	
		
		switch(name) 	
		{
			case "flowControlPdu":			
			{
				
				if (!(ref instanceof INPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
				}
				
				// The given ref is only type-checked; whatever PDU is currently referenced is
				// cleared.
				setFlowControlPdu(null);			
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);				
			}
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		
		switch(name)
		{
			case "flowControlPdu":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);				
			}
		}
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) 
		{
			case "flowControlPdu":
			{
				return INPdu.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);				
			}
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() 
	{
		if (s_modelAttributeNames == null) {
			// Order matches the order used by modelGetAttributes and by the insert and update
			// column arrays.
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"extendedAddressing",
				"transmitCancellation",
				"timeCs",
				"maximumMessageLength",
				"minimumSeparationTime",
				"multicastSegmentation",
				"ackType"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		
		switch (name) 
		{
			case "extendedAddressing":			
			{				
			    // An unset attribute gives an empty list, and a set one gives a one-element list
			    // with the boxed value.
			    if (isExtendedAddressingValid()) {
				    results.add(getExtendedAddressing());
			    }
				break;
			}
			case "transmitCancellation":			
			{				
			    if (isTransmitCancellationValid()) {
				    results.add(getTransmitCancellation());
			    }
				break;
			}
			case "timeCs":			
			{				
			    if (isTimeCsValid()) {
				    results.add(getTimeCs());
			    }
				break;
			}
			case "maximumMessageLength":			
			{				
			    if (isMaximumMessageLengthValid()) {
				    results.add(getMaximumMessageLength());
			    }
				break;
			}
			case "minimumSeparationTime":			
			{				
			    if (isMinimumSeparationTimeValid()) {
				    results.add(getMinimumSeparationTime());
			    }
				break;
			}
			case "multicastSegmentation":			
			{				
			    if (isMulticastSegmentationValid()) {
				    results.add(getMulticastSegmentation());
			    }
				break;
			}
			case "ackType":			
			{				
			    if (isAckTypeValid()) {
				    results.add(getAckType());
			    }
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}
		
		return results;
	}
	
	public List<Object> modelGetAttributes() 
	{
		// Values are added in declaration order and unset ones are skipped, so positions shift.
		// Example: with only timeCs and ackType set, the list has two entries, timeCs first.
		List<Object> results = new LinkedList<Object>();
		
	    if (isExtendedAddressingValid()) {
		    results.add(getExtendedAddressing());
	    }
	    
	    if (isTransmitCancellationValid()) {
		    results.add(getTransmitCancellation());
	    }
	    
	    if (isTimeCsValid()) {
		    results.add(getTimeCs());
	    }
	    
	    if (isMaximumMessageLengthValid()) {
		    results.add(getMaximumMessageLength());
	    }
	    
	    if (isMinimumSeparationTimeValid()) {
		    results.add(getMinimumSeparationTime());
	    }
	    
	    if (isMulticastSegmentationValid()) {
		    results.add(getMulticastSegmentation());
	    }
	    
	    if (isAckTypeValid()) {
		    results.add(getAckType());
	    }
	    
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name) 
		{
		    case "extendedAddressing":
		    {
		    	// The casts unbox Boolean and Double, so null for a primitive attribute throws
		    	// NullPointerException. Null for either enum attribute leaves it unset.
		    	setExtendedAddressing( (Boolean)value );
		    	break;
		    }
		    case "transmitCancellation":
		    {
		    	setTransmitCancellation( (Boolean)value );
		    	break;
		    }
		    case "timeCs":
		    {
		    	setTimeCs( (Double)value );
		    	break;
		    }
		    case "maximumMessageLength":
		    {
		    	setMaximumMessageLength( (MaximumMessageLengthType)value );
		    	break;
		    }
		    case "minimumSeparationTime":
		    {
		    	setMinimumSeparationTime( (Double)value );
		    	break;
		    }
		    case "multicastSegmentation":
		    {
		    	setMulticastSegmentation( (Boolean)value );
		    	break;
		    }
		    case "ackType":
		    {
		    	setAckType( (TpAckType)value );
		    	break;
		    }
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);				
			}
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored: removal always invalidates the named attribute.
		switch(name) 
		{
		    case "extendedAddressing":
		    {
		    	setExtendedAddressingInvalid();
		    	break;
		    }
		    case "transmitCancellation":
		    {
		    	setTransmitCancellationInvalid();
		    	break;
		    }
		    case "timeCs":
		    {
		    	setTimeCsInvalid();
		    	break;
		    }
		    case "maximumMessageLength":
		    {
		    	setMaximumMessageLengthInvalid();
		    	break;
		    }
		    case "minimumSeparationTime":
		    {
		    	setMinimumSeparationTimeInvalid();
		    	break;
		    }
		    case "multicastSegmentation":
		    {
		    	setMulticastSegmentationInvalid();
		    	break;
		    }
		    case "ackType":
		    {
		    	setAckTypeInvalid();
		    	break;
		    }
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);				
			}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		
		switch(name)
		{
			case "extendedAddressing":
			{
				return true;
			}
			case "transmitCancellation":
			{
				return true;
			}
			case "timeCs":
			{
				return true;
			}
			case "maximumMessageLength":
			{
				return true;
			}
			case "minimumSeparationTime":
			{
				return true;
			}
			case "multicastSegmentation":
			{
				return true;
			}
			case "ackType":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);				
			}
		}
	}

	
	/**
	 * Primitive attributes report boolean.class or double.class here, while modelGetAttribute
	 * hands out boxed Boolean and Double values.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name) 
		{
			case "extendedAddressing":
			{
				return boolean.class;
			}
			case "transmitCancellation":
			{
				return boolean.class;
			}
			case "timeCs":
			{
				return double.class;
			}
			case "maximumMessageLength":
			{
				return MaximumMessageLengthType.class;
			}
			case "minimumSeparationTime":
			{
				return double.class;
			}
			case "multicastSegmentation":
			{
				return boolean.class;
			}
			case "ackType":
			{
				return TpAckType.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);				
			}
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances run checks: first the superclass checks, then this
		// channel's, then, when recursive, every connection and every pool PDU.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyFlexRayTpChannel(this, status);
			if (recursive) {
				for (IFlexRayTpConnection child: getTpConnections_()) child.verify(verifier, true, status);
				for (INPdu child: getPduPools_().values()) child.verify(verifier, true, status);
			}
		}
		else if (verifier == null) {
			// A null verifier, or one of another kind, only adds a status entry, and only when a
			// status object was supplied.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.FlexRayTpChannel"));
		}
		else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.FlexRayTpChannel"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the literal entity name, not
		// by getClass().
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexRayTpChannel");		
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexRayTpChannel", attributeName);		
	}



}

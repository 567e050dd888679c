/*
 * Stores frame ports as rows of the SYS_CommConnectorPort table, where column 1 holds the row id,
 * column 2 holds a type discriminator, and the remaining columns hold four single-valued
 * attributes. The static loaders run a prepared statement under the database accessor's lock and
 * turn each row into an instance, going through the accessor's entity cache and reflective
 * constructors. The instance methods dbLoad, dbSave and dbDelete then read, insert or update, and
 * remove that one row, inside a transaction when the caller has none open. The generic model
 * interface reports no children and no association references. It exposes the four attributes by
 * name, and the communication connector serves as the parent.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 
 *  FibexCore: FramePort
 * 
 */
public class FramePort
	extends lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort
	implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFramePort, IConstants, IModelElementNames {
	/**
	 * Used by newInstance. A random UUID is assigned at once, so even an unsaved instance has a
	 * uuid to write into its column on the first dbSave.
	 */
	protected FramePort () {
		super();
		this.setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Assert rejects an empty shortName before anything is set. Like the no-argument constructor,
	 * this one also assigns a fresh random UUID.
	 */
	public FramePort (String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName); 
		this.setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Returns the interface rather than the concrete class, so type checks made through
	 * getClassType match IFramePort and not FramePort.
	 */
	public Class<? extends IEntity> getClassType() { 
		return IFramePort.class;
	}

	/**
	 * 
	 *  DB loading section
	 * 
	 */
	
	//DB discriminator of the entity's class, used for selection the correct entity class
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FramePort.class);
	
	/**
	 * Constructor for only ID value
	 */
	@Deprecated
	public FramePort (TresosDB tresosDB, long id) {
		// The database and id must be set before dbLoad, because dbLoad throws when m_tresosDB is
		// null or m_dbId is negative.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// A false result from dbLoad is dropped here. That covers no row found, a wrong
		// discriminator, or an SQL error, so such a failure only shows up as an error queued on
		// tresosDB.
		this.dbLoad(); //loads from database
	}

	/**
	 * Constructor with known values
	 */
	@Deprecated
	public FramePort (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// Reads the attributes from the row the caller's result set currently points at, using the
		// column positions derived from the attributes list. The result set is not advanced or
		// closed.
		this.dbLoad(result, attributes); //loads from the given result set
	}

  /**
   * Set the TresosDB reference to this entity
   * 
   * @param tresosDB the TresosDB reference
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
      // Skips the superclass when the same database is already set, so setting the same reference
      // twice has no further effect.
      if (m_tresosDB == tresosDB) return;
      
      //forward to superclass
      super.dbSetTresosDB(tresosDB);
  }

	/**
	 * Loads all persistent entities of this type from the database
	 */
	public static LinkedHashSet<IFramePort> dbClassLoadFramePort (TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Prepare query statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under the name FramePort_selectIds and is built
		// only on the first call. Rows of other connector port types are dropped later, by the
		// discriminator check in dbClassLoadCreateClassFramePort.
		PreparedStatement selectIds_FramePort = accessor.getPreparedStatement("FramePort_selectIds");
		if ( selectIds_FramePort == null ) {
			selectIds_FramePort = accessor.createPreparedStatement("FramePort_selectIds", accessor.createSelectIds("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
		}
		
		// Create selected entries
		return dbClassLoadFramePort (tresosDB, selectIds_FramePort, null, recurse);
	}
	
	public static IFramePort dbClassLoadFramePort (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Prepare query statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the set-loading method above, this one builds the statement with
		// createPreparedStatement on every call and never looks up the cached one first.
		PreparedStatement selectClassById_FramePort = accessor.createPreparedStatement("FramePort_selectClassById", accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null) );
		try {
			// Binds the requested id to parameter 1. If that fails, the error is queued and null
			// is returned without running a query.
			selectClassById_FramePort.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// Create selected entries
		LinkedHashSet<IFramePort> loadedClasses = dbClassLoadFramePort (tresosDB, selectClassById_FramePort, null, recurse); 
		// Yields null both when no row has the id and when the row's discriminator names a type
		// that is not an IFramePort.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	public static LinkedHashSet<IFramePort> dbClassLoadFramePort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	  // Passes null for referingIds, so no referencing ids are collected and the result's column
	  // count is never read.
	  return dbClassLoadFramePort(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Each row is mapped while holding the accessor's lock, and rows that yield null are skipped.
	 * When referingIds is given, each entity is paired with the value in the result's last column.
	 * For example, with five columns the pair holds getLong(5) and the entity. The set keeps row
	 * order and never holds the same cached instance twice.
	 */
	public static LinkedHashSet<IFramePort> dbClassLoadFramePort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFramePort>> referingIds) {
		LinkedHashSet<IFramePort> classes = new LinkedHashSet<IFramePort>();
		try {
		  	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps the query and the whole result iteration from
			// interleaving with other blocks that synchronize on the same accessor.
			synchronized (accessor) {
			  ResultSet result = null;
			  try {
			  	result = accessor.executeQuery(statement);
			  } catch (TresosDBException e) {
			  	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			  	// A query failure yields an empty set, with the reason only in the queued error.
			  	return classes;
			  }
			  if (result == null) {
				  return classes;
			  }
			  // The column count is only read when referingIds is collected. The value -1 is a
			  // placeholder that is never used as a column index.
			  int columns = (referingIds!=null ? result.getMetaData().getColumnCount() : -1);
			  while (result.next()) {
			  	 IFramePort o = dbClassLoadCreateClassFramePort(tresosDB, result, attributes); 
			  	 if (o == null) continue; //unknown or different type
			  	 classes.add(o);
			  	 // The pair stores the referencing id together with the cached instance, so a
			  	 // caller can link each loaded port back to the entity that selected it.
			  	 if (referingIds != null) referingIds.add(new Pair<Long, IFramePort>(new Long(result.getLong(columns)), o)); //last column contains id of referencing entity
			  }
			  result.close();
			}
			// References are resolved only after every row has been mapped and put into the cache,
			// so references among the loaded ports can find each other there.
			if (recurse) {
			  // run after releasing the accessor lock
			  for (IFramePort o: classes) {
			  	((IPersistentEntity)o).dbLoadReferenced();
			  }
			}
		} catch (SQLException e) {
			// An SQLException from the metadata, next or getLong is queued. Whatever entities were
			// collected before it are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Loads all of the persistent entities of this type from the database, keyed by short name
	 */
	public static LinkedHashMap<String, IFramePort> dbClassLoadIdentifiableFramePort (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	  return dbClassLoadIdentifiableFramePort(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Works like the set loader but keys the entities by getShortName. If two rows share a short
	 * name, the later entity replaces the earlier value, and the key keeps its first insertion
	 * position. Both pairs still go into referingIds.
	 */
	public static LinkedHashMap<String, IFramePort> dbClassLoadIdentifiableFramePort (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFramePort>> referingIds) {
		LinkedHashMap<String, IFramePort> classes = new LinkedHashMap<String, IFramePort>();
		try {
		  	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
				  return classes;
				}
				int columns = (referingIds!=null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
				 	IFramePort o = dbClassLoadCreateClassFramePort(tresosDB, result, attributes);
			  	 	if (o == null) continue; //unknown or different type
			  	 	classes.put(o.getShortName(), o);
			  	 	if (referingIds != null) referingIds.add(new Pair<Long, IFramePort>(new Long(result.getLong(columns)), o)); //last column contains id of referencing entity
				}
				result.close();
			}
			if (recurse) {
			  // run after releasing the accessor lock
			  for (IFramePort o: classes.values()) {
			  	((IPersistentEntity)o).dbLoadReferenced();
			  }
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Expects column 1 to be the id and column 2 the discriminator. It returns null when the
	 * discriminator names no class, or names a class not assignable to IFramePort, so subclasses
	 * are accepted. It also returns null after queuing an SQLException.
	 */
	private static IFramePort dbClassLoadCreateClassFramePort(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException { 
		try {
			long id = result.getLong(1);
			// Check discriminator type
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String  discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A null return tells both public loaders to skip this row silently rather than fail.
			if (type == null || !IFramePort.class.isAssignableFrom(type)){ 
				return null; //null value, unknown type or different type than this one
      }

			// Check cache for existing instance
			IFramePort o = (IFramePort)accessor.getPersistentEntityCache().getEntity(AbstractCommConnectorPort.class, id);
			if (o == null) { //not yet there
				try {
					if (attributes == null) {
						//create class typed instance
						Constructor<?> c = type.getConstructor( new Class<?>[] { TresosDB.class, Long.TYPE } );
			  			o = (IFramePort)c.newInstance( new Object[] { tresosDB, new Long(id) } );
					} else {
						//create class typed instance
						Constructor<?> c = type.getConstructor( new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class } );
			  			o = (IFramePort)c.newInstance( new Object[] { tresosDB, new Long(id), result, attributes } );
					}
					// Registering the new instance means a later lookup of the same id returns
					// this object instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// A missing constructor or an exception thrown inside the constructor becomes
					// an unchecked IllegalStateException rather than a queued error.
					throw new IllegalStateException("Cannot access class "+type.getName()+": " + e.getMessage(), e);
				}
			}
			
			return o;
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}

	/**
	 * The object loads it's own simple values from the database; non-recursive
	 */
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query by m_dbId.
		return dbLoad(null, null);
	}
	
    /**
     * Column layout: the id is in column 1, the discriminator in column 2, and the attribute at
     * list index i is in column i+3. For example, with the own query's list
     * {communicationDirection, shortName, category, uuid}, shortName is at index 1, which maps to
     * column 4. It returns true only after the discriminator matched and all four values were set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;
			// The caller's row is used only when both result and attributes are given. If only one
			// is given, both are replaced by the own query.
			if (result == null || attributes == null) {
			  ownQuery = true;

			  PreparedStatement stmnt = accessor.getPreparedStatement("FramePort_selectClassSingleAttributes");
			  String[] attrs = new String[] { "communicationDirection", "shortName", "category", "uuid" };
			  try {
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("FramePort_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", attrs));
				}
				
				attributes = Arrays.asList(attrs);
				stmnt.setLong(1, m_dbId);
				result = accessor.executeQuery(stmnt); 
				// A missing row returns false without queuing any error.
				if (result == null || !result.next()) return false;
			  } catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
			  } catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
			  }
			}
			
			//check if entity contains the correct type of column values
			try {
		        // The discriminator must equal FramePort's exact value. A row whose discriminator
		        // names another class, even a subclass, is rejected with an INVALID_TYPE error.
		        String  discriminator = result.getString(2); // returns NULL value as null
		        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
		        }
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While m_dbLoop is true, dbSave returns at once. Any save reached during the
				// setters below therefore writes nothing back to the row being read.
				m_dbLoop = true; //just do set methods
				//load all single values for this type

				int idx = attributes.indexOf("communicationDirection") + 3;
				// The test uses the column's SQL type from the result set metadata, not whether
				// this row's value is null.
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					// valueOf needs the stored text to equal a constant name of
					// CommunicationDirectionType. dbSave writes this column from
					// getCommunicationDirection().toString().
					this.setCommunicationDirection (CommunicationDirectionType.valueOf(result.getString(idx)));
				} else {
					this.setCommunicationDirectionInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					this.setShortName (result.getString(idx));
				} else {
					this.setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					this.setCategory (result.getString(idx));
				} else {
					this.setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					this.setUuid (result.getString(idx));
				} else {
					this.setUuidInvalid();
				}
				
				// Only a result set this method opened is closed. A caller's result set stays open
				// so the caller can keep iterating it.
				if (ownQuery) result.close(); //close own result set
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				 // Resets the flag on both success and SQL failure, so later dbSave calls are no
				 // longer suppressed.
				 m_dbLoop = false;
			}
			
			//trigger load of custom attributes
			m_customAttributes = null;
			
			//done
			return true;
		}
	}
    
    /**
     * Loads all references from the database based on the non-containment references of this object
     */
    public void dbLoadReferenced() throws TresosDBException {
		//load from associations
		this.dbLoadCommunicationConnector(false);

    }

	/**
	 *  DB writing section
	 */

	public void dbSave () throws TresosDBException {
		// Does nothing for an entity that is detached or not yet persistent. It passes null so
		// that dbSave falls back to m_tresosDB.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
	    }
	}
	
	public void dbSave (TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Flow: return during a load; reject saving to a second database; reject refs with no
	 * DB_SAVE_BOTH bit; return for an already persistent entity unless this is an association-only
	 * save; then run one of three branches. The branches save associations only, insert a new row,
	 * or update an existing row, all inside a transaction.
	 */
	public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException {
		
		if (m_dbLoop) {
			//no-op
			return;
		}
		
		// This is only an error when both databases are set, they differ, and the entity already
		// has a row. A transient entity may move to another database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH, otherwise nothing could be saved.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		//already persistent: only a references-only save continues
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			//no-op
			return;
		}
		//fall back to the current TresosDB or attach to the given one
		if (tresosDB == null) {
			// A null argument means the currently attached database.
			tresosDB = m_tresosDB;
		} else {
			// The entity is attached to the given database before its row exists, so the error
			// queueing below goes to that database.
			m_tresosDB = tresosDB;
		}
		//check parent (if any)
		IEntity parentEntity = (IEntity)this.modelGetParent();
		// A port whose connector lives in another database is refused. A port with no connector
		// skips this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException (TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether the caller already has a transaction open. Only a transaction begun here
		// is committed or rolled back here, and otherwise the work joins the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			// Only refs == DB_SAVE_ASSOCIATIONS saves the references of an existing entity; the update branch below
			// rewrites the single attributes only.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				//verify if already loaded object
				if (m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");		
				// Association-only save. The TresosDBException above is not caught by the
				// SQLException handler, so it propagates to the caller, and the finally block
				// still rolls back a transaction begun here.
				dbSaveCommunicationConnector (2);
			} else if (m_dbId < 0 ) { //new entry
			    //single values
			    PreparedStatement insertSingleAttributes_FramePort = accessor.getPreparedStatement("FramePort_insertSingleAttributes");
				// Insert statement parameters: 1 is the discriminator, 2 to 5 are the attributes
				// in the same order as the column list. An invalid attribute is written as SQL
				// NULL.
				try {
					if (insertSingleAttributes_FramePort == null) {
						insertSingleAttributes_FramePort = accessor.createPreparedStatement("FramePort_insertSingleAttributes", accessor.createInsertRow("SYS_CommConnectorPort", "CommConnectorPort_Type", new String[] { "communicationDirection", "shortName", "category", "uuid" }));
					}
					insertSingleAttributes_FramePort.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if (this.isCommunicationDirectionValid()) {
						insertSingleAttributes_FramePort.setString (2, this.getCommunicationDirection().toString());
					} else {
						insertSingleAttributes_FramePort.setNull (2, Types.VARCHAR);
					}
					if (this.isShortNameValid()) {
						insertSingleAttributes_FramePort.setString (3, this.getShortName());
					} else {
						insertSingleAttributes_FramePort.setNull (3, Types.VARCHAR);
					}
					if (this.isCategoryValid()) {
						insertSingleAttributes_FramePort.setString (4, this.getCategory());
					} else {
						insertSingleAttributes_FramePort.setNull (4, Types.VARCHAR);
					}
					if (this.isUuidValid()) {
						insertSingleAttributes_FramePort.setString (5, this.getUuid());
					} else {
						insertSingleAttributes_FramePort.setNull (5, Types.VARCHAR);
					}
					
					// Anything other than exactly one inserted row counts as failure. Returning
					// before the commit lets the finally block roll back this call's own
					// transaction.
					int rows = accessor.executeUpdate(insertSingleAttributes_FramePort);
					if (rows != 1) {
						//insert failed
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// From this point m_dbId is non-negative, so the entity counts as persistent.
					// The custom attributes, cache entry and associations that follow can refer to
					// it by id.
					m_dbId = accessor.queryId(); //id of the inserted row
				} catch (TresosDBException e) {
					// An exception from the insert or from queryId leaves m_dbId as it was, which
					// is still negative after a failed insert, and the return leads to rollback.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				//custom attributes
				dbSaveCustomAttributes();
				//add to cache
				accessor.getPersistentEntityCache().addEntity(this);
				//references
				if ( (refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// Associations are saved after the insert, in the same transaction, so they
					// can use the new id.
					dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
				}
			} else { //existing entry
			    //single values
			    PreparedStatement updateSingleAttributes_FramePort = accessor.getPreparedStatement("FramePort_updateSingleAttributes");
				try {
					if (updateSingleAttributes_FramePort == null) {
						// The update uses the same parameters 1 to 5 as the insert, and the row id
						// goes in parameter 6.
						updateSingleAttributes_FramePort = accessor.createPreparedStatement("FramePort_updateSingleAttributes", accessor.createUpdateRow("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", new String[] { "communicationDirection", "shortName", "category", "uuid" }) );
					}
					updateSingleAttributes_FramePort.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if (this.isCommunicationDirectionValid()) {
						updateSingleAttributes_FramePort.setString (2, this.getCommunicationDirection().toString());
					} else {
						updateSingleAttributes_FramePort.setNull (2, Types.VARCHAR);
					}
					if (this.isShortNameValid()) {
						updateSingleAttributes_FramePort.setString (3, this.getShortName());
					} else {
						updateSingleAttributes_FramePort.setNull (3, Types.VARCHAR);
					}
					if (this.isCategoryValid()) {
						updateSingleAttributes_FramePort.setString (4, this.getCategory());
					} else {
						updateSingleAttributes_FramePort.setNull (4, Types.VARCHAR);
					}
					if (this.isUuidValid()) {
						updateSingleAttributes_FramePort.setString (5, this.getUuid());
					} else {
						updateSingleAttributes_FramePort.setNull (5, Types.VARCHAR);
					}
					
					updateSingleAttributes_FramePort.setLong(6, m_dbId);
					int rows = accessor.executeUpdate(updateSingleAttributes_FramePort);
					// Zero updated rows, for example when the row was deleted elsewhere, is
					// reported as a failure and rolled back.
					if (rows != 1) {
						//update failed
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommConnectorPort"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			// Only a transaction begun in this call is committed.
			if (!hasTransaction) accessor.commitTransaction();
			
		} catch (SQLException e) {
			// SQLExceptions from binding parameters are queued, and no commit happens.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back this call's own transaction if it is still open. That covers every early
			// return and exception path that skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		
		//done
		return;
	}
	
	/**
	 * Flow: do nothing for a transient entity; unset all communication connector links; check
	 * persistence again; delete custom attributes; delete the row in a transaction; remove the
	 * entity from the cache; detach it.
	 */
	public void dbDelete () throws TresosDBException {
		if ( !dbIsPersistent() ) return;
		//unregister at bidirectional references
		unsetAllCommunicationConnector();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) return;
		//delete custom attributes
		dbDeleteCustomAttributes();
		// The custom attributes were deleted above, before this transaction begins, so they are
		// not part of its rollback.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes_FramePort = accessor.getPreparedStatement("FramePort_removeSingleAttributes");
				if (removeSingleAttributes_FramePort == null) {
					removeSingleAttributes_FramePort = accessor.createPreparedStatement("FramePort_removeSingleAttributes", accessor.deleteRowById("SYS_CommConnectorPort", "ID"));
				}
				removeSingleAttributes_FramePort.setLong(1, m_dbId);
				// The affected row count is ignored, so deleting a row that is already gone is not
				// reported.
				accessor.executeUpdate(removeSingleAttributes_FramePort);
			} catch (TresosDBException e) {
				// The failure is only queued. The commit below still runs for a transaction begun
				// here.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Cache removal and detaching happen even when the delete queued an error. With m_dbId set
		// to -1, a later dbSave(tresosDB) takes the insert branch.
		accessor.getPersistentEntityCache().removeEntity(this);
		//detach entity from TresosDB
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}

	//gets the factory of this instance
	public ITresosDBFactory dbGetFactory () {
		// Always returns the factory singleton, whichever database this instance is attached to.
		return TresosDBFactory.getInstance();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types accepted as parents. modelGetParent below consults only the
		// communication connector.
		return Arrays.asList( IARPackage.class, IAUTOSAR.class, ICommunicationConnector.class, IEcuInstance.class );
	}

	/**
	 * Returns the communication connector cast to IClassEntity, or null when none is set. dbSave
	 * uses it to check that the parent is in the same database.
	 */
	public IClassEntity modelGetParent() {
		// retrieve model parent(s)
		IClassEntity parent = (IClassEntity) this.getCommunicationConnector();
		if ( parent != null ) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return ( this.modelGetParent() != null );
	}

	public IClassEntity newInstance() {
		// Produces a fresh, unsaved instance with a new UUID and no attribute values copied from
		// this one.
		return new FramePort();
	}

 	/**
	 *
     *  Naming interface of this class
	 *
	 */

	/**
	 *
	 * @return the model name
	 */
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity argument.
		return null;
	}

	/**
	 *
  	 *  Containment interfaces
	 *
	 */

    /**
	 * 
	 * @return false
	 */
    public boolean modelAcceptsChilds() {
		// This type has no containment children. Every child method below that takes a name throws
		// for any name it is given.
		return false;
	}

    /**
	 * 
	 * @return an empty list
	 */
    public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * 
	 * @return an empty list 
	 */
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * 
	 * @param name
	 * @return an empty list
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name throws. A null name throws
		// NullPointerException from the String switch before reaching the default.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public Class<?> modelGetChildType( String name ) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

   	/**
	 *
	 * Model references interfaces
	 *
	 */

    /**
	 * 
	 * @return an empty list
	 */
    public List<String> modelGetReferenceNames() {
		// This type has no reference names. The reference methods below that take a name throw for
		// every name.
		return Collections.emptyList();
	}

	/**
	 * 
	 * @return an empty list
	 */
	public List<IClassEntity> modelGetReferences(){
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * 
	 * @param name
	 * @throws TresosDBException always, this type has no association references
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, because this type exposes no association references through the
		// generic model API.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
	}

    public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	public Class<?> modelGetReferenceType( String name ) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

   	/**
	 *
	 *  Attribute interfaces 
	 *
	 */

    private static List<String> s_modelAttributeNames = null;

	/**
	 * 
	 * @return A list with the attribute names
	 */
	public List<String> modelGetAttributeNames() {
		// Lazily built and never cleared. Concurrent first calls may each build an equal four-name
		// list.
		if (s_modelAttributeNames == null) {
			// The names are in the same order as the columns used by dbLoad and dbSave.
			List<String> modelAttributeNames = Arrays.asList( new String[] { "communicationDirection", "shortName", "category", "uuid" } );
	        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * 
	 * @param name The name of the model element
	 * @return the attributes contained in the model element as list
	 */
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list when the attribute is invalid and a single element when it is
		// valid. An unknown name throws.
		List<Object> results = new LinkedList<Object>();
		
		switch ( name ) {
			case "communicationDirection":
				if (this.isCommunicationDirectionValid())
					results.add(this.getCommunicationDirection());
				break;
			case "shortName":
				if (this.isShortNameValid())
					results.add(this.getShortName());
				break;
			case "category":
				if (this.isCategoryValid())
					results.add(this.getCategory());
				break;
			case "uuid":
				if (this.isUuidValid())
					results.add(this.getUuid());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}

	/**
	 * 
	 * @return a list of all attributes
	 */
    public List<Object> modelGetAttributes() {
		// Only valid attributes are added, so positions shift. For example, with
		// communicationDirection invalid, the shortName value is at index 0.
		List<Object> results = new LinkedList<Object>();
		
		if ( this.isCommunicationDirectionValid() ) {
			results.add(this.getCommunicationDirection());
		}
		if ( this.isShortNameValid() ) {
			results.add(this.getShortName());
		}
		if ( this.isCategoryValid() ) {
			results.add(this.getCategory());
		}
		if ( this.isUuidValid() ) {
			results.add(this.getUuid());
		}
		
		return results;
	}

	/**
	 *
	 * @param name The name of the model element
	 * @param value
	 */
	public void modelAddAttribute(String name, Object value) {
		// A value of the wrong type fails with ClassCastException at the cast. A null value is
		// passed to the setter unchanged.
		switch ( name ) {
			case "communicationDirection":
				this.setCommunicationDirection((CommunicationDirectionType)value);
				break;
			case "shortName":
				this.setShortName((String)value);
				break;
			case "category":
				this.setCategory((String)value);
				break;
			case "uuid":
				this.setUuid((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 *
	 *  Invalidates the named attribute
	 *
	 */
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored. The named attribute is only marked invalid, which makes
		// dbSave write NULL for it.
		switch ( name ) {
			case "communicationDirection":
				this.setCommunicationDirectionInvalid();
				break;
			case "shortName":
				this.setShortNameInvalid();
				break;
			case "category":
				this.setCategoryInvalid();
				break;
			case "uuid":
				this.setUuidInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 *
	 *  Tells whether the named attribute is single-valued
	 *
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		// Each of the four attributes is single-valued, and any other name throws.
		switch ( name ) {
			case "communicationDirection":
				return true;
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 *
	 *  type specification of an attribute with a certain name
	 *
	 */
	public Class<?> modelGetAttributeType( String name ) {
		// communicationDirection uses the enum type, and the other three attributes are plain
		// strings.
		switch ( name ) {
			case "communicationDirection":
				return CommunicationDirectionType.class;
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    //verification is not supported for this type
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only records that verification is unsupported, and does so only when status is non-null.
		// The verifier and the recursive flag are ignored.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the literal entity name
		// "FramePort". A subclass that does not override this method gets the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "FramePort");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and entity name key as getCustomAttributeDefinitions, so the
		// result is one entry of that map.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "FramePort", attributeName);
	}

}

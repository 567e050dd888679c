package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("unused")
public class FlexrayTpNode extends AbstractTpNode implements IPersistentEntity, IIdentifiableClassEntity,
		IFlexrayTpNode, IConstants, IModelElementNames {
	/**
	 * Protected standard constructor
	 */
	protected FlexrayTpNode() {
		super();
		// Every new instance gets a fresh random UUID. The database constructors assign none;
		// dbLoad sets uuid from the row.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor (given attributes)
	 *
	 * @param shortName [not multivalued]
	 */
	public FlexrayTpNode(String shortName) {
		super();

		// An empty shortName is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// The interface, not this class, is reported as the type.
		return IFlexrayTpNode.class;
	}

	/**
	 * Discriminator value of FlexrayTpNode class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayTpNode.class);

	// --- DB related interface --------------------------------------------------------------------------------------

	/**
	 * Constructor used to load the object from DB
	 * (usually you don't instantiate it).
	 *
	 * @param tresosDB the TresosDB
	 * @param id the ID of the instance in DB
	 */
	@Deprecated
	public FlexrayTpNode(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Load failures are queued on tresosDB; the constructor returns normally unless dbLoad
		// throws, for example on a negative id.
		dbLoad();
	}

	/**
	 * Constructor used to load the object from DB
	 * (usually you don't instantiate it).
	 * It loads only given attributes of the current class.
	 *
	 * @param tresosDB the TresosDB
	 * @param id the ID of the instance in DB
	 * @param result the resultset which is on position of element to load
	 * @param attributes list of SQL column names of attributes which should be read.
	 */
	@Deprecated
	public FlexrayTpNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The given row is read in place and left open for the caller.
		dbLoad(result, attributes);
	}

	/**
	 * Set the TresosDB where this object belongs to.
	 * Does nothing if it is already set to the given TresosDB.
	 *
	 * @param tresosDB the TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity test makes reassigning the same TresosDB a no-op that skips the superclass
		// handling.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Class loader
	 *
	 * @param tresosDB the TresosDB
	 * @param recurse if true then referenced objects also will be loaded
	 * @return the list of FlexrayTpNode objects loaded
	 * @exception TresosDBException thrown if loading fails
	 */
	public static LinkedHashSet<IFlexrayTpNode> dbClassLoadFlexrayTpNode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The prepared statement is kept in the accessor under this name and built only on first
		// use.
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayTpNode_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("FlexrayTpNode_selectIds", accessor.createSelectIds("SYS_TpNode", "ID", "TpNode_Type", null));
		}
		return dbClassLoadFlexrayTpNode(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Class loader (only by id)
	 *
	 * @param tresosDB the TresosDB
	 * @param id the ID of object in DB
	 * @param recurse if true then referenced objects also will be loaded
	 * @return the loaded object, or null if there is none with such id or it is from another type.
	 * @exception TresosDBException thrown if loading fails
	 */
	public static IFlexrayTpNode dbClassLoadFlexrayTpNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 of the select-by-id statement is the id; if binding fails, the error is
		// queued and null is returned.
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayTpNode_selectClassById", accessor.createSelectRowById("SYS_TpNode", "ID", "TpNode_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFlexrayTpNode> loadedClasses = dbClassLoadFlexrayTpNode(tresosDB, selectClassById, null, recurse);
		// Only the first object is returned, or null when the row is missing or of another type.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Class loader using given select statement.
	 * It loads only given attributes of the current class.
	 *
	 * @param tresosDB the TresosDB
	 * @param statement the prepared statement to use
	 * @param attributes list of SQL column names of attributes which should be read.
	 *                   null for reading all.
	 * @param recurse if true then referenced objects also will be loaded
	 * @return the list of FlexrayTpNode objects loaded
	 */
	public static LinkedHashSet<IFlexrayTpNode> dbClassLoadFlexrayTpNode(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse) {
		return dbClassLoadFlexrayTpNode(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Class loader using given select statement.
	 * It loads only given attributes of the current class.
	 *
	 * @param tresosDB the TresosDB
	 * @param statement the prepared statement to use
	 * @param attributes list of SQL column names of attributes which should be read.
	 *                   null for reading all.
	 * @param recurse if true then referenced objects also will be loaded
	 * @param referingIds is filled with pairs of the id in the last column and the loaded object.
	 *                    null -> ignored.
	 * @return the list of FlexrayTpNode objects loaded
	 */
	public static LinkedHashSet<IFlexrayTpNode> dbClassLoadFlexrayTpNode(TresosDB tresosDB, PreparedStatement statement,
	    List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayTpNode>> referingIds) {
		LinkedHashSet<IFlexrayTpNode> classes = new LinkedHashSet<IFlexrayTpNode>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the query runs and its result set is read, so other
			// code locking the same accessor cannot run statements in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// No result set yields an empty collection without a queued error.
				if (result == null) {
					return classes;
				}
				// The last column carries the referring id for referingIds; the value is -1 when
				// no list is given, so the metadata is not read.
				int columns = (referingIds != null ) ?
					result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexrayTpNode o = dbClassLoadCreateClassFlexrayTpNode(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class that is not an
					// IFlexrayTpNode, come back as null and are skipped.
					if (o == null) continue;
	  				// The set keeps query order. A row that maps to an already loaded cached
	  				// instance is not added twice, but referingIds still gets a pair for it.
	  				classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexrayTpNode>(
						          Long.valueOf(result.getLong(columns)), o) );
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the result set has been closed, one object
			// at a time.
			if (recurse) {
				for (IFlexrayTpNode o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// SQL failures are queued, not thrown, and the objects loaded so far are returned.
			return classes;
		}
	}

	/**
	 * Class loader using given select statement.
	 * It loads only given attributes of the current class.
	 *
	 * @param tresosDB the TresosDB
	 * @param statement the prepared statement to use
	 * @param attributes list of SQL column names of attributes which should be read.
	 *                   null for reading all.
	 * @param recurse if true then referenced objects also will be loaded
	 * @return the map of FlexrayTpNode objects loaded.
	 *         Key is the shortName of the objects.
	 */
	public static LinkedHashMap<String, IFlexrayTpNode> dbClassLoadIdentifiableFlexrayTpNode(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableFlexrayTpNode(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Class loader using given select statement.
	 * It loads only given attributes of the current class.
	 *
	 * @param tresosDB the TresosDB
	 * @param statement the prepared statement to use
	 * @param attributes list of SQL column names of attributes which should be read.
	 *                   null for reading all.
	 * @param recurse if true then referenced objects also will be loaded
	 * @param referingIds is filled with pairs of the id in the last column and the loaded object.
	 *                    null -> ignored.
	 * @return the map of FlexrayTpNode objects loaded.
	 *         Key is the shortName of the objects.
	 */
	public static LinkedHashMap<String, IFlexrayTpNode> dbClassLoadIdentifiableFlexrayTpNode(TresosDB tresosDB,
    	PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayTpNode>> referingIds) {
		LinkedHashMap<String, IFlexrayTpNode> classes = new LinkedHashMap<String, IFlexrayTpNode>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null ) ?
					result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexrayTpNode o = dbClassLoadCreateClassFlexrayTpNode(tresosDB, result, attributes);
					if (o == null) continue;
					// Keyed by shortName: a later row with the same name replaces the earlier
					// object but keeps its position in the map, while referingIds keeps a pair for
					// both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add( new Pair<Long, IFlexrayTpNode>(
						          Long.valueOf(result.getLong(columns)), o) );
					}
				}
				result.close();
			}
			if (recurse) {
				for (IFlexrayTpNode o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Class loader helper.
	 *
	 * @param tresosDB the TresosDB
	 * @param result the result set of the current row
	 * @param attributes list of SQL column names of attributes which should be read.
	 *                   null for reading all.
	 * @return the object (which may be old or newly created one) or null on error.
	 * @exception TresosDBException
	 */
	@SuppressWarnings("unchecked")
	private static IFlexrayTpNode dbClassLoadCreateClassFlexrayTpNode(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException {
		try {
			// get id
			long id = result.getLong(1);

			// get or create parsed element
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Column 2 holds the discriminator, which the factory maps back to a Java class, so
			// subtypes sharing SYS_TpNode are created with their own type.
			String discriminator = result.getString(2);

			// determine class
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type != null && IFlexrayTpNode.class.isAssignableFrom(type)) {
				// check if it was allready created
				IFlexrayTpNode o = (IFlexrayTpNode)
						accessor.getPersistentEntityCache().getEntity(
								AbstractTpNode.class, id);
				// The cache is keyed by AbstractTpNode and the id, shared by all node types stored
				// in SYS_TpNode. A cached hit is returned as is, and no row data is applied to it.
				if (o == null) {
					// create it.
					// Use the TresosDB constructor
					try {
						Constructor<?> c;
						// Without an attribute list, the (TresosDB, long) constructor runs its own
						// query by id. With a list, the four-argument constructor reads from the
						// current row. The type found above must declare the matching public
						// constructor.
						if (attributes == null) {
							c = type.getConstructor(TresosDB.class, Long.TYPE);
							o = (IFlexrayTpNode) c.newInstance(tresosDB, Long.valueOf(id));
						} else {
							c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
							o = (IFlexrayTpNode) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
						}
						// The new instance is registered right after construction, so later rows
						// and loads with the same id get this instance.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
					}
					catch(Exception e) {
						// Any reflection or constructor failure is rethrown unchecked instead of
						// being queued like SQL errors.
						throw new IllegalStateException( "Cannot access class " +type.getName()+ ": " +e.getMessage(), e);
					}
				}
				return o;
			} else {
				return null;
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Load mandatory attributes and values from database
	 *
	 * @return true, if object could be successfully loaded, otherwise false
	 * @exception TresosDBException thrown if parameters are not set or loading fails
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load attributes and values from database
	 * It loads only given attributes of the current class.
	 *
	 * @param result the result set of the current row
	 * @param attributes list of SQL column names of attributes which should be read.
	 *                   null for reading all.
	 * @return true, if object could be successfully loaded, otherwise false
	 * @exception TresosDBException thrown if parameters are not set or loading fails
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the TresosDB must be set; the database constructors assign them before
		// calling dbLoad.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
     		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
 		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The whole load runs under the accessor's lock, the same object the class loaders lock
		// while reading their result sets.
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the result set or the attributes list is missing, this object runs its own
			// query by id, and a result passed with a null list is ignored. A caller's row is used
			// only when both are given, and it must already be positioned on this object's row.
			if (result == null || attributes == null) {
				ownQuery = true;
				// perform own sql statement to select all own (single valued) attributes.
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayTpNode_selectClassSingleAttributes");
				// add all not null attributes which should be loaded/synchronized.
				String[] attrs = new String[] {"shortName", "category", "uuid"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlexrayTpNode_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_TpNode", "ID", "TpNode_Type", attrs));
					}
					// The list is replaced by the fixed order of the own statement so the index
					// arithmetic below matches its columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row. No row means no entity with this id, which
					// is reported as false without queuing an error.
					if (result == null || !result.next()) return false;
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			// the discriminator is the second column
			try {
				String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator; a row of another node
				// type in SYS_TpNode is rejected with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			try {
				m_dbLoop = true;
	
				// load single value attributes
				int idx;
	
				// load single-valued attribute 'shortName'
				idx = attributes.indexOf("shortName") + 3;
				// The test uses the column's SQL type from the metadata; when that type is
				// Types.NULL the attribute is marked invalid instead of set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid(); // invalidate attribute
				}

				// load single-valued attribute 'category'
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid(); // invalidate attribute
				}

				// load single-valued attribute 'uuid'
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid(); // invalidate attribute
				}

				// Only a result set opened here is closed. A caller's result set stays open
				// because the class loaders keep iterating it with next().
				if (ownQuery) {
					result.close();
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
	
			m_customAttributes = null; // lazy load

			return true;
		}
	}

	/**
	 * Load referenced elements (connector, tpAddress, physicalChannel) from database.
	 *
	 * @exception TresosDBException thrown if parameters are not set or loading fails
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadConnector(false);
		dbLoadTpAddress(false);
		dbLoadPhysicalChannel(false);

	}

	/**
	 * Save the object again, including its containments,
	 * if it is already persistent.
	 *
	 * @exception TresosDBException thrown, if object cannot be saved
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Only a persistent node is saved again here, which with a null TresosDB and refs 3 means
		// an update of its row.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save the object with containment in the given TresosDB.
	 *
	 * @param tresosDB TresosDB, to which the object should be saved.
	 *                 If null, then actual TresosDB will be used (if it is set)
	 * @exception TresosDBException thrown, if object cannot be saved
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save the object with containment in the given TresosDB.
	 *
	 * @param tresosDB TresosDB, to which the object should be saved.
	 *                 If null, then actual TresosDB will be used (if it is set)
	 * @param refs The reference saving strategy (bit mask);
	 *             2 saves the containments of an already persistent object only.
	 * @exception TresosDBException thrown, if object cannot be saved
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// dbLoad sets m_dbLoop while it assigns attributes, and any save requested in that window
		// is dropped, so values being read in are not written back.
		if (m_dbLoop) {
			// the object is already in process for saving,
			// skip this request.
			return;
		}
		// A node already stored in one TresosDB cannot be saved to a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask and must have bit 1 or 2 set, so 4 alone is rejected. On a new node,
		// 1 inserts the row only and 3 also saves containments. On a persistent node, 3 updates
		// the row only and 2 saves containments only.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An explicit tresosDB on an already persistent node returns here unless refs is exactly
		// 2. Only dbSave() and dbSave(null, ...) reach the update branch below. For example,
		// dbSave(db, DB_SAVE_BOTH) on a stored node writes nothing, while dbSave(null, DB_SAVE_BOTH) updates its row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// already persistent, nothing to do.
			return;
		}
		// A null argument falls back to the current TresosDB. A non-null one is adopted before the
		// checks below, so m_tresosDB stays set even if the save later fails.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		// check if parent element is part of the database, but only if parent element is set.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// A parent, when present, must already belong to the target TresosDB; with no physical
		// channel set, this check is skipped.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// When a transaction is already open, this call joins it and neither commits nor rolls
		// back; otherwise it owns one transaction for the whole save.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// handle containments, but only if needed.
			if (refs == DB_SAVE_ASSOCIATIONS) { // save containments only
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// A negative id means the row does not exist yet, so it is inserted. Parameter 1
				// is the discriminator and 2 to 4 are shortName, category and uuid in array order;
				// invalid attributes are stored as SQL NULL.
				if (m_dbId < 0) {
					// not stored yet, insert (managed) row to DB
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayTpNode_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("FlexrayTpNode_insertSingleAttributes",
								accessor.createInsertRow("SYS_TpNode", "TpNode_Type",
									new String[] {"shortName", "category", "uuid"}));
						}

						// fill discriminator
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// fill single valued attribute 'shortName'
						if (this.isShortNameValid())
							insertSingleAttributes.setString(2, getShortName());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);

						// fill single valued attribute 'category'
						if (this.isCategoryValid())
							insertSingleAttributes.setString(3, getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);

						// fill single valued attribute 'uuid'
						if (this.isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);

						// Exactly one inserted row counts as success. Returning here skips the
						// commit, so the finally block rolls back a transaction this call began.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated id is read right after the insert and before the cache add
						// below, which registers the entity by this id. From here on, m_dbId >= 0
						// marks the node as persistent.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes are saved only after the insert has produced an id.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// With refs 3, the containments of a newly inserted node are saved in the same
					// transaction; refs 1 writes the row alone.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// save contained elements.
						dbSaveConnector(DB_SAVE_ASSOCIATIONS);
						dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// already stored, update (managed) row in DB.
					// CAUTION: It does not save containments or managed (composition) objects!
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayTpNode_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("FlexrayTpNode_updateSingleAttributes",
								accessor.createUpdateRow("SYS_TpNode", "ID", "TpNode_Type",
									new String[] {"shortName", "category", "uuid"}));
						}

						// fill discriminator
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// fill single valued attribute 'shortName'
						if (this.isShortNameValid())
							updateSingleAttributes.setString(2, getShortName());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);

						// fill single valued attribute 'category'
						if (this.isCategoryValid())
							updateSingleAttributes.setString(3, getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);

						// fill single valued attribute 'uuid'
						if (this.isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);

						// The row id is the fifth parameter, after the discriminator and the three
						// attributes.
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +" of SYS_TpNode"));
							return;
						}
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// Runs on every exit. A transaction begun here and not committed, after an early
			// return or an exception, is rolled back; an outer transaction is left for its owner
			// to finish.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete the object from database.
	 * It unsets all references and the parent before removing the row.
	 *
	 * @exception TresosDBException thrown, if object cannot be removed
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			// not stored, nothing to do.
			return;
		}

		// Unset references and the parent.
		this.unsetAllConnector();
		this.unsetAllTpAddress();
		this.unsetAllPhysicalChannel();
		

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before, and outside, the transaction opened below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// remove the row itself
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
					"FlexrayTpNode_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("FlexrayTpNode_removeSingleAttributes",
						accessor.deleteRowById("SYS_TpNode", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				// A failed delete statement is queued as an error, and the transaction is still
				// committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Once this point is reached, the entity leaves the cache and is detached whatever the
		// outcome above. m_dbId -1 is the value that dbLoad and dbSave treat as not persistent.
		accessor.getPersistentEntityCache().removeEntity(this);

		// release DB.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Get the factory, which created this entity.
	 *
	 * @return the factory.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Get the types of the possible parents.
	 *
	 * @return the list of parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ICommunicationCluster.class,
			IPhysicalChannel.class
		});
	}

	/**
	 * Get the parent.
	 *
	 * @return The parent or null.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// the physical channel is the parent
		IClassEntity parent;
		// Without a physical channel the node has no parent, and dbSave then skips its parent
		// TresosDB check.
		parent = (IClassEntity) getPhysicalChannel();
		if (parent != null) {
			return parent;
		}
		
		
		return null;
	}

	/**
	 * Test if the element has a parent.
	 *
	 * @return true, if there is a parent, otherwise false.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Create a new empty instance.
	 */
	@Override
	public IClassEntity newInstance() {
		// Uses the protected constructor, so the instance has a new UUID and no shortName.
		return new FlexrayTpNode();
	}

	/**
	 * No generated name is provided for this element.
	 *
	 * @param entity ignored.
	 * @return always null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * This element accepts no children.
	 *
	 * @return always false.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * Get list of possible child node types.
	 *
	 * @return a list of strings which describes the types.
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Get all 1:n compositions of this element
	 *
	 * @return the children (always empty).
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Get children of this element of given type.
	 *
	 * @param name The type of child, see modelGetChildNames().
	 * @return the minOccurs..maxOccurs children or empty list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Adds a child of the given type to the object and sets the
	 * relationship to the child accordingly.
	 *
	 * @param name The type of child
	 * @param child The child to add
	 * @exception TresosDBException
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch; this node accepts no children, so every name
		// throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Remove given child of defined type.
	 *
	 * @param name The type of child.
	 * @param child The child
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Determines whether or not the child type is single or multi value.
	 *
	 * @param name The type of child
	 * @return true, if child is single-valued, else false.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Determines whether or not the child type is atp-split'able.
	 *
	 * @param name The type of child
	 * @return false, if child is not atp-split'able, true otherwise.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Determines whether or not the child type is ordered or not.
	 *
	 * @param name The type of child
	 * @return true, if child is ordered, else false.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sorts the ordered childs of given type using given comparator.
	 *
	 * @param name The type of the child.
	 * @param comparator The comparator to compare two childs.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Get the type of children.
	 *
	 * @return the type of the child.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns a list of names of n:m and 1:1 references, but NOT of
	 * 1:n compositions (=your children : use modelGetChildNames).
	 *
	 * @return a list of strings (may be empty).
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built once and shared unmodifiable. physicalChannel is not listed because it
		// is reported as the parent.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"connector",
				"tpAddress"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Get all references of this element, no matter which name they have
	 *
	 * @return the list of references (may be empty).
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Connectors come first, then the single tpAddress if set. The raw Collection cast bridges
		// the element type of getConnectors to IClassEntity.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getConnectors());
		if (getTpAddress() != null) {
			results.add((IClassEntity) getTpAddress());
		}
		return results;
	}

	/**
	 * Get references of this element with the given name.
	 *
	 * @param name The type of the reference.
	 * @return the minOccurs..maxOccurs References or empty list.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "connector":
			results.addAll((Collection<? extends IClassEntity>) (Collection) this.getConnectors());
			break;
		case "tpAddress":
			if (getTpAddress() != null) {
				results.add((IClassEntity) getTpAddress());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Determines whether or not the reference type is atp-split'able.
	 *
	 * @param name The name reference.
	 * @return false, if child is not atp-split'able, true otherwise.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "connector":
			return false;
		case "tpAddress":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Determines whether or not the reference type has autosar-orig flag set.
	 *
	 * @param name The name reference.
	 * @return false, if reference has no autosar-orig flag, true otherwise.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "connector":
			return true;
		case "tpAddress":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Determines whether or not the reference type is ordered.
	 *
	 * @param name The name reference.
	 * @return false, if the  reference is not ordered, true otherwise.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "connector":
			return false;
		case "tpAddress":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sorts the ordered references of given reference type using given
	 * comparator.
	 *
	 * @param name The type of the reference.
	 * @param comparator The comparator to compare two childs.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "connector":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "tpAddress":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add given reference ref under the given type to this object.
	 *
	 * @param name The type of the association end.
	 * @param ref The entity to add as association link
	 * @exception TresosDBException if type is unknown or ref is not from the correct type
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "connector":
			if (!(ref instanceof ICommunicationConnector)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			}
			this.addConnector((ICommunicationConnector) ref);
			break;
		case "tpAddress":
			if (!(ref instanceof ITpAddress)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + ITpAddress.class.getSimpleName());
			}
			// tpAddress is single-valued, so adding replaces any current value.
			this.setTpAddress((ITpAddress) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Remove given reference ref (which was added under the given type) from
	 * this object.
	 *
	 * @param name The type of the association end (where it was added to).
	 * @param ref The entity to remove as association link
	 * @exception TresosDBException if type is unknown or ref is not from the correct type
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "connector":
			if (!(ref instanceof ICommunicationConnector)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			}
			this.removeConnector((ICommunicationConnector) ref);
			break;
		case "tpAddress":
			if (!(ref instanceof ITpAddress)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + ITpAddress.class.getSimpleName());
			}
			// Any ITpAddress clears the reference; it is not compared with the one currently set.
			this.setTpAddress(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Determines whether or not the given type is single or multi value.
	 *
	 * @param name The type of the link (relation).
	 * @return true, if link (e.g. reference) is single-valued, else false.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "connector":
			return false;
		case "tpAddress":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Get the type of association or link (reference or containment).
	 *
	 * @return the Java type of the reference.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "connector":
			return ICommunicationConnector.class;
		case "tpAddress":
			return ITpAddress.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns a list of names of the objects attributes in this element, excluding
	 * aggregation attributes (= children)
	 *
	 * @return a list of strings (may be empty).
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"shortName",
				"category",
				"uuid"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Get value of attribute of given name.
	 *
	 * @return the list of all corresponding values
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			// An invalid attribute yields an empty list rather than a null entry.
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Get all values of the object.
	 *
	 * @return the list of all valid attribute values
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}

	/**
	 * Add an attribute of given value to the object.
	 *
	 * @param name A string, which represents the attribute name.
	 * @param value The new value
	 * @exception TresosDBException is thrown, if attribute is unknown.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// The value must be a String, or the cast throws ClassCastException.
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Remove an attribute from the object by invalidating it.
	 *
	 * @param name A string, which represents the attribute name.
	 * @param value The old value (ignored).
	 * @exception TresosDBException is thrown, if attribute is unknown.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Determine if the given type is single value or not.
	 *
	 * @param name A string, which represents the attribute name.
	 * @return true, if the if type has only one value, otherwise false.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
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
	 * Returns the Java type of the attribute.
	 *
	 * @param name A string, which represents the attribute name.
	 * @return the Java type of the attribute.
	 * @exception TresosDBException is thrown, if attribute is unknown.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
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

	/**
	 * Verification is not supported.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only reports that verification is unsupported; with a null status nothing happens.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayTpNode"));
	}

	/**
	 * Get all custom attribute definitions valid for this entity.
	 *
	 * @return map of attribute names and definitions. Key is attribute name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the model type and the fixed entity name "FlexrayTpNode".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), "FlexrayTpNode");
	}
	/**
	 * Get custom attribute definition with the given name.
	 *
	 * @param attributeName the name of the attribute
	 * @return the attribute definition, or null if there were none.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), "FlexrayTpNode", attributeName);
	}
}

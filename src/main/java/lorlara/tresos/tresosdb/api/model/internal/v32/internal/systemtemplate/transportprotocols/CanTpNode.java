/*
 * Maps a CAN transport-protocol node to a row of the SYS_TpNode table and back, using the
 * TpNode_Type column and DB_DISCRIMINATOR_VALUE to mark rows of this type. The static dbClassLoad
 * methods run a query while holding the accessor's lock and turn each matching row into a node,
 * either a cached one or one built through reflection. They can then load the referenced entities.
 * dbLoad copies the five single-valued attributes from a row, and m_dbLoop stops the saves that
 * the setters would otherwise trigger. Each setter records validity in m_validMask and calls
 * dbSave at once, which inserts a row when there is no id yet and updates it otherwise. The model
 * methods expose the same attributes and the connector and tpAddress references by name to generic
 * code, and report that this node has no children.
 */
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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

/**
 * Stored in the shared SYS_TpNode table, where the TpNode_Type column tells rows of this class
 * apart and the loaders skip rows whose type is not an ICanTpNode.
 */
public class CanTpNode extends AbstractTpNode implements IPersistentEntity,
		IIdentifiableClassEntity, ICanTpNode, IConstants, IModelElementNames 
{
	/**
	 * Validity flags for the attributes this class adds: bit 0 for rxWftMax and bit 1 for
	 * timeoutAr. Setting both gives 3, and clearing rxWftMax then leaves 2. The value fields keep
	 * their last value while their bit is clear, so readers must check the isXxxValid methods
	 * first.
	 */
	private long m_validMask = 0;
	
	/**
	 * Used by newInstance to create an empty node that has no database id but already carries a
	 * fresh random UUID.
	 */
	protected CanTpNode()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty short name before storing it. The UUID is random, so two nodes built with
	 * the same name still differ by UUID.
	 */
	public CanTpNode(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ICanTpNode.class;
	}

	
	/**
	 * Type string the factory assigns to this class. It is written as parameter 1 of the insert
	 * and update statements, and dbLoad compares it with column 2 to refuse rows of another type.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanTpNode.class);
	
	/**
	 * Attribute rxWftMax
	 */
	protected long m_rxWftMax;
	
	/**
	 * Attribute timeoutAr
	 */
	protected double m_timeoutAr;
	

	/**
	 * Chosen by reflection in dbClassLoadCreateClassCanTpNode when no attribute list is given. It
	 * runs its own query by id through dbLoad, so a row with this id must already exist.
	 */
	@Deprecated
	public CanTpNode(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Chosen by reflection when an attribute list is given. It reads the current row of result
	 * instead of querying, so result must already be positioned on the row with this id.
	 */
	@Deprecated
	public CanTpNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Skips the base class work when the node is already attached to this same database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row selected by the CanTpNode_selectIds statement. The statement is built on
	 * first use and kept by name in the accessor for later calls.
	 */
	public static LinkedHashSet<ICanTpNode> dbClassLoadCanTpNode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("CanTpNode_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement(
					"CanTpNode_selectIds", accessor.createSelectIds(
							"SYS_TpNode", "ID", "TpNode_Type", null));
		
		return dbClassLoadCanTpNode(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Builds the by-id statement on each call and binds the id as parameter 1. Returns the first
	 * loaded node, or null when binding fails or no matching row of this type exists.
	 */
	public static ICanTpNode dbClassLoadCanTpNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"CanTpNode_selectClassById", accessor.createSelectRowById(
						"SYS_TpNode", "ID", "TpNode_Type", null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return null;
		}
		
		LinkedHashSet<ICanTpNode> loadedClasses = dbClassLoadCanTpNode(
				tresosDB, selectClassById, null, recurse);
		
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Same as the five-argument loader, but without collecting referring ids.
	 */
	public static LinkedHashSet<ICanTpNode> dbClassLoadCanTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCanTpNode(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Rows are read while holding the accessor's lock, so no other code locking the same accessor
	 * can run statements between the query and the last row. Failures are queued on tresosDB
	 * instead of thrown, and the set built so far is returned. Referenced entities are loaded only
	 * after the lock is released and the result is closed.
	 */
	public static LinkedHashSet<ICanTpNode> dbClassLoadCanTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICanTpNode>> referingIds) {
		LinkedHashSet<ICanTpNode> classes = new LinkedHashSet<ICanTpNode>();
		
		try {
			ResultSet result = null;

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				
				// When referring ids are wanted, the caller's statement must put them in its last
				// column: with 8 columns, the id is read from column 8.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					ICanTpNode o = dbClassLoadCreateClassCanTpNode(tresosDB, result, attributes);
					// A null means the row's discriminator maps to no class, or to a class that is
					// not an ICanTpNode, and the row is skipped.
					if (o == null)
						continue;
								
					// The LinkedHashSet keeps row order, and a node already in the set is not
					// added twice.
					classes.add(o);
					
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICanTpNode>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// Runs after the loop, so loading referenced entities never happens while this result
			// set is still open.
			if (recurse) {
				for( ICanTpNode o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, ICanTpNode> dbClassLoadIdentifiableCanTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCanTpNode(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same flow as dbClassLoadCanTpNode, but the result is keyed by short name. When two rows
	 * share a short name, the later node replaces the earlier one, while the key keeps its first
	 * position.
	 */
	public static LinkedHashMap<String, ICanTpNode> dbClassLoadIdentifiableCanTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICanTpNode>> referingIds) {
		LinkedHashMap<String, ICanTpNode> classes = new LinkedHashMap<String, ICanTpNode>();

		try {
			ResultSet result = null;

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					ICanTpNode o = dbClassLoadCreateClassCanTpNode(tresosDB, result, attributes);
					if (o == null)
						continue;
							
					classes.put(o.getShortName(), o);
					
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICanTpNode>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}

			if (recurse) {
				for( ICanTpNode o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Column 1 holds the id and column 2 the discriminator. A cached instance is reused, so each
	 * id maps to one object. Otherwise a node is built through the constructor that matches
	 * whether attributes were given, and it is then cached. Reflection failures become an
	 * IllegalStateException; SQL failures are queued and give null.
	 */
	@SuppressWarnings("unchecked")
	private static ICanTpNode dbClassLoadCreateClassCanTpNode(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<? extends IPersistentEntity> type = (Class<? extends IPersistentEntity>) tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICanTpNode.class.isAssignableFrom(type)) 
				return null;
			
			// The cache is keyed by the base class AbstractTpNode together with the id.
			ICanTpNode o = (ICanTpNode) accessor.getPersistentEntityCache().getEntity(AbstractTpNode.class, id);
			if (o == null) {
	    		try {
	    			if (attributes == null) {
		    			Constructor<? extends IPersistentEntity> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
		    			o = (ICanTpNode) c.newInstance(new Object[] { tresosDB, id });
	    			} else {
		    			Constructor<? extends IPersistentEntity> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
		    			o = (ICanTpNode) c.newInstance(new Object[] { tresosDB, id, result, attributes });
	    			}
	    			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return null;
		}
		
	}

	/**
	 * Runs its own query, because both result and attributes are null.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Copies the five single-valued attributes from a row into this node and returns true on
	 * success. Column 1 is the id and column 2 the discriminator. Attribute i of the list sits in
	 * column i + 3, so shortName is column 3 and timeoutAr column 7. A missing id or database
	 * throws; other errors are queued and give false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized(accessor) {
			//attributes
			boolean ownQuery = false;
			// If either argument is missing, both are replaced: the node queries its own row using
			// the fixed attribute list.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CanTpNode_selectClassSingleAttributes");

				final String[] attrs = new String[]{"shortName","category","uuid","rxWftMax","timeoutAr"};
				
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("CanTpNode_selectClassSingleAttributes", accessor.createSelectRowById(
							"SYS_TpNode", "ID", "TpNode_Type", attrs));
					
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// No row means there is no node with this id. This is reported as false
					// without a queued error.
					if (result == null || !result.next())
						return false;

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return false;
				}
			}
			
			try {
				String discriminator = result.getString(2);
				// A row written for another type is refused, so its values are never read into the
				// wrong class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
							getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));
				return false;
			}
			
			try {
				// The setters below call dbSave. With m_dbLoop set, dbSave returns at once, so
				// loading never writes the values back.
				m_dbLoop = true;

				int idx;
				
				// Each attribute name must be in the list. indexOf returns -1 for a missing name,
				// which maps to column 2.
				idx = attributes.indexOf("shortName");
				// The NULL test reads the column type from the result metadata. When it matches,
				// the attribute is marked invalid instead of set.
				if (result.getMetaData().getColumnType(idx + 3) != java.sql.Types.NULL)
					setShortName(result.getString(idx + 3));
				else
					setShortNameInvalid();
				
				idx = attributes.indexOf("category");
				if (result.getMetaData().getColumnType(idx + 3) != java.sql.Types.NULL)
					setCategory(result.getString(idx + 3));
				else
					setCategoryInvalid();
				
				idx = attributes.indexOf("uuid");
				if (result.getMetaData().getColumnType(idx + 3) != java.sql.Types.NULL)
					setUuid(result.getString(idx + 3));
				else
					setUuidInvalid();
				
				idx = attributes.indexOf("rxWftMax");
				if (result.getMetaData().getColumnType(idx + 3) != java.sql.Types.NULL)
					setRxWftMax(result.getLong(idx + 3));
				else
					setRxWftMaxInvalid();
				
				idx = attributes.indexOf("timeoutAr");
				if (result.getMetaData().getColumnType(idx + 3) != java.sql.Types.NULL)
					setTimeoutAr(result.getDouble(idx + 3));
				else
					setTimeoutArInvalid();
				
				// Only a result opened here is closed. A caller's result stays open so its loop
				// can move on to the next row.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			m_customAttributes = null;
			
			return true;
		}
	}
	
	/**
	 * Called by the loaders when recurse is set. Loads each association through the base class
	 * helpers, in the order connector, tpAddress, physicalChannel.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
			//reference connector
			dbLoadConnector(false);
			
			//reference tpAddress
			dbLoadTpAddress(false);
			
			//reference physicalChannel
			dbLoadPhysicalChannel(false);	
	}
	
	/**
	 * Does nothing for a node without a database or an id, so setters on an unsaved node only
	 * change memory.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave((TresosDB) null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes this node in one of three ways: associations only for DB_SAVE_ASSOCIATIONS, an insert
	 * when there is no id yet, and an update otherwise. A transaction is opened only when none is
	 * running, and only then committed here. An early return or exception leaves it open, so the
	 * finally block rolls it back. A transaction opened by the caller is left to the caller.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set while dbLoad copies values in, so setter calls made during loading do not write
		// back.
		if (m_dbLoop)
			return;
				
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// Saving an already persistent node into a given database goes on only when associations
		// alone are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
			
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// A parent attached to a different database is refused; a node without a parent passes
		// this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
				
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction(); 
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// Association-only saves need an existing row, which is why a node with no id throws
			// here.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			
				//reference connector
				dbSaveConnector(DB_SAVE_ASSOCIATIONS);
				
				//reference tpAddress
				dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
				
				//reference physicalChannel
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {

				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanTpNode_insertSingleAttributes");
		
				try {
					if (insertSingleAttributes == null) {
						String[] names = new String[]{ "shortName", "category", "uuid", "rxWftMax", "timeoutAr" };
						insertSingleAttributes = accessor.createPreparedStatement(
								"CanTpNode_insertSingleAttributes", accessor.createInsertRow(
										"SYS_TpNode", "TpNode_Type", names));
					}
					
					// Parameter 1 is the discriminator and parameters 2 to 6 follow the names
					// array. An invalid attribute is written as SQL NULL of the matching type.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isShortNameValid())
						insertSingleAttributes.setString(2, getShortName());
					else
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					if (isCategoryValid())
						insertSingleAttributes.setString(3, getCategory());
					else
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(4, getUuid());
					else
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					if (isRxWftMaxValid())
						insertSingleAttributes.setLong(5, getRxWftMax());
					else
						insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
					if (isTimeoutArValid())
						insertSingleAttributes.setDouble(6, getTimeoutAr());
					else
						insertSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
					
					// Exactly one inserted row is expected. Any other count queues an error and
					// returns without a commit, and the finally block then rolls the transaction
					// back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
		
					// The new row's id is read from the accessor right after the insert.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
					return;
				}
				//custom attributes
				dbSaveCustomAttributes();
				
				// The node is cached only once it has an id, so later loads of this id return this
				// same object.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// Associations are written only when refs includes the DB_SAVE_ASSOCIATIONS bit,
				// and only after the row and its id exist.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					//reference connector
					dbSaveConnector(DB_SAVE_ASSOCIATIONS);
					
					//reference tpAddress
					dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
					
					//reference physicalChannel
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanTpNode_updateSingleAttributes");
		
				try {
					if (updateSingleAttributes == null) {
						String[] names = new String[]{ "shortName", "category", "uuid", "rxWftMax", "timeoutAr" };
						updateSingleAttributes = accessor.createPreparedStatement(
								"CanTpNode_updateSingleAttributes", accessor.createUpdateRow(
										"SYS_TpNode", "ID", "TpNode_Type", names));				
					}
		
					// Same parameter layout as the insert, with the id added as parameter 7 to
					// pick the row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if (isShortNameValid())
						updateSingleAttributes.setString(2, getShortName());
					else
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					if (isCategoryValid())
						updateSingleAttributes.setString(3, getCategory());
					else
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(4, getUuid());
					else
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					if (isRxWftMaxValid())
						updateSingleAttributes.setLong(5, getRxWftMax());
					else
						updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
					if (isTimeoutArValid())
						updateSingleAttributes.setDouble(6, getTimeoutAr());
					else
						updateSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
					
					updateSingleAttributes.setLong(7, m_dbId);
					// A count other than one, such as zero when the row is gone, queues an error,
					// and the transaction is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SYS_TpNode"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
					return;
				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
					e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Removes the associations first, then the custom attributes and the row, then drops the node
	 * from the cache and detaches it. The cache removal and detaching also happen when the delete
	 * statement failed and only queued an error.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		//handle associations
		unsetAllConnector();

		unsetAllTpAddress();

		unsetAllPhysicalChannel();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction(); 
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanTpNode_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"CanTpNode_removeSingleAttributes",
							accessor.deleteRowById("SYS_TpNode", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
						e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
					e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		accessor.getPersistentEntityCache().removeEntity(this);

		// Detached state: no database and id -1, which the m_dbId < 0 checks elsewhere treat as
		// not yet saved.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	

	/**
	 * Sets bit 0 of m_validMask and writes the value at once when the node is persistent. During
	 * dbLoad the write is skipped.
	 */
	@Override
	public synchronized void setRxWftMax(long rxWftMax) throws TresosDBException
	{	
		m_rxWftMax = rxWftMax;
		m_validMask |= (1 << 0);
		
		dbSave();
	}
	
	@Override
	public synchronized long getRxWftMax()
	{
		return m_rxWftMax;
	}
	
	@Override
	public synchronized boolean isRxWftMaxValid()
	{
		return ((m_validMask & (1 << 0)) == (1 << 0));
	}
	
	@Override
	public synchronized boolean isRxWftMaxOptional()
	{
		return true;
	}
	
	/**
	 * Clears bit 0 only. The old number stays in m_rxWftMax but is no longer reported, and it is
	 * saved as SQL NULL.
	 */
	@Override
	public synchronized void setRxWftMaxInvalid() throws TresosDBException
	{
		m_validMask &= ~(1 << 0);
		dbSave();
	}

	/**
	 * Sets bit 1 of m_validMask. Like setRxWftMax, it saves at once when the node is persistent.
	 */
	@Override
	public synchronized void setTimeoutAr(double timeoutAr) throws TresosDBException
	{	
		m_timeoutAr = timeoutAr;
		m_validMask |= (1 << 1);
		
		dbSave();
	}
	
	@Override
	public synchronized double getTimeoutAr()
	{
		return m_timeoutAr;
	}
	
	@Override
	public synchronized boolean isTimeoutArValid()
	{
		return ((m_validMask & (1 << 1)) == (1 << 1));
	}
	
	@Override
	public synchronized boolean isTimeoutArOptional()
	{
		return true;
	}
	
	/**
	 * Clears bit 1, so the next save writes timeoutAr as SQL NULL while m_timeoutAr keeps its old
	 * value.
	 */
	@Override
	public synchronized void setTimeoutArInvalid() throws TresosDBException
	{
		m_validMask &= ~(1 << 1);
		dbSave();
	}

	/**
	 * Lists four parent types, while modelGetParent looks only at the physical channel.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			ICommunicationCluster.class,
			IPhysicalChannel.class);
	}

	/**
	 * Returns the physical channel when one is set, else null. dbSave uses this result to check
	 * that the parent lives in the same database.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		
		parent = (IClassEntity) getPhysicalChannel();
		if (parent != null)
			return parent;
		
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new CanTpNode();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)	
	{
		return null;
	}
	
	/**
	 * This node has no children. Each child-name method below has only a default branch and throws
	 * for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/**
	 * Returns a new empty list on each call, so callers may change it.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = null;
		
		results = new LinkedList<IClassEntity>();
		
		return results;
	}

	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built on the first call and then shared as an unmodifiable list. The names match the cases
	 * handled by the reference methods below.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					"connector",
					"tpAddress"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Connectors come first, then the tpAddress if one is set. An empty list means neither is
	 * present.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getConnectors());
		
		if (getTpAddress() != null)
			results.add((IClassEntity) getTpAddress());
		
		return results;
	}

	/**
	 * Returns an empty list for a known name with no target, and throws for any name other than
	 * connector or tpAddress.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
		case "connector":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getConnectors());
			break;
		case "tpAddress":
			if (getTpAddress() != null)
				results.add((IClassEntity) getTpAddress());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
		case "connector":
			return false;
		case "tpAddress":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
		case "connector":
			return true;
		case "tpAddress":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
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
	 * Neither reference is ordered, so every name throws.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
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
	 * Checks the target type before delegating: connector adds to a collection, while tpAddress
	 * replaces the single value.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
		
		case "connector":
			if (!(ref instanceof ICommunicationConnector))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			addConnector((ICommunicationConnector) ref);
			break;
		case "tpAddress":
			if (!(ref instanceof ITpAddress))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
			setTpAddress((ITpAddress) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * For tpAddress, the current address is cleared whatever ref is, once ref passes the type
	 * check.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
		case "connector":
			if (!(ref instanceof ICommunicationConnector))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			removeConnector((ICommunicationConnector) ref);
			break;
		case "tpAddress":
			if (!(ref instanceof ITpAddress))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
			setTpAddress(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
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
	
	public Class<?> modelGetReferenceType(String name)
	{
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
	 * Same names, in the same order, as the attrs arrays used by dbLoad and dbSave.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"shortName",
				"category",
				"uuid",
				"rxWftMax",
				"timeoutAr"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Gives a list of zero or one value, empty when the attribute is invalid. Numbers come back
	 * boxed, for example a Long for rxWftMax.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
		
		case "shortName":
			if (this.isShortNameValid())
				results.add(getShortName());
			break;
		case "category":
			if (this.isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (this.isUuidValid())
				results.add(getUuid());
			break;
		case "rxWftMax":
			if (this.isRxWftMaxValid())
				results.add(getRxWftMax());
			break;
		case "timeoutAr":
			if (this.isTimeoutArValid())
				results.add(getTimeoutAr());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * Values of all valid attributes, in the order of modelGetAttributeNames. Invalid ones are
	 * left out, so positions shift: with category invalid, uuid is at index 1.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		
		if (this.isShortNameValid())
			results.add(getShortName());
		
		if (this.isCategoryValid())
			results.add(getCategory());
		
		if (this.isUuidValid())
			results.add(getUuid());
		
		if (this.isRxWftMaxValid())
			results.add(getRxWftMax());
		
		if (this.isTimeoutArValid())
			results.add(getTimeoutAr());
		
		return results;
	}

	/**
	 * The value must have the attribute's boxed type. An Integer for rxWftMax fails the cast, and
	 * null fails the unboxing for both numbers. Each setter saves at once when the node is
	 * persistent.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
		case "shortName":
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "rxWftMax":
			setRxWftMax((Long) value);
			break;
		case "timeoutAr":
			setTimeoutAr((Double) value);
			break;
		default:	
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);		
		}
	}
	
	/**
	 * The value is ignored; the named attribute is only marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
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
		case "rxWftMax":
			setRxWftMaxInvalid();
			break;
		case "timeoutAr":
			setTimeoutArInvalid();
			break;
		default:	
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);		
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "rxWftMax":
			return true;
		case "timeoutAr":
			return true;
		default:	
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);		
		}
	}

	/**
	 * Numeric attributes report primitive types here, while modelGetAttribute returns their values
	 * boxed.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
		case "shortName":
			return java.lang.String.class;
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "rxWftMax":
			return Long.TYPE;
		case "timeoutAr":
			return Double.TYPE;
		default:	
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);		
		}
	}

	
	/**
	 * This class does not verify. It only adds a not-supported status, and does nothing when
	 * status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.
					VERIFICATION_NOT_SUPPORTED(
							"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.CanTpNode"));
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the entity name CanTpNode. The
	 * single-attribute variant below uses the same key.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(
						dbGetFactory().getModelType(),
						"CanTpNode");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry
				.getAttributeDefinition(
						dbGetFactory().getModelType(),
						"CanTpNode", attributeName);
	}
}

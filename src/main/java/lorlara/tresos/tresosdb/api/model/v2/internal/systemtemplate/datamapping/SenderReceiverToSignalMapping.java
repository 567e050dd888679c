/*
 * Stores one kind of data mapping entity in relational tables and exposes it through a generic
 * model interface of named children, references and attributes. Its own row lives in
 * SYS2_DataMapping, told apart from other kinds by a discriminator column, and holds the single
 * attribute communicationDirection and the system signal id. The three aggregated children point
 * back to it through owner columns in their own tables. Static dbClassLoad methods turn result
 * rows into cached instances, and per-relation dbLoad methods fill fields lazily in one bulk query
 * per relation, guarded by loaded flags in the entity cache. dbSave inserts or updates the own row
 * before it writes children and references, inside a transaction it opens only when the caller has
 * none.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Combines the persistence contract with the model interface; each relation getter below runs its
 * dbLoad method before reading its field, so fields may be empty until first use.
 */
public class SenderReceiverToSignalMapping extends AbstractDataMapping implements IPersistentEntity, ISenderReceiverToSignalMapping, IConstants, IModelElementNames {

	/**
	 * Creates a transient instance with no database; it gets a row only when dbSave is given a
	 * TresosDB.
	 */
	public SenderReceiverToSignalMapping() {
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers type entities
	 * by ISenderReceiverToSignalMapping.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISenderReceiverToSignalMapping.class;
	}

	/**
	 * Written into DataMapping_Type on insert and update and compared in dbLoad, so a row whose
	 * discriminator names another type sharing SYS2_DataMapping is refused by this class.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SenderReceiverToSignalMapping.class);
	
	
	/**
	 * Construct an object by a known id and tresosDB and load its attributes from the database.
	 * 
	 * @param tresosDB the database
	 * @param id the known id of the object
	 */
	@Deprecated
	public SenderReceiverToSignalMapping(TresosDB tresosDB, long id) {
		// Reflective creation picks this constructor when no attribute list is given, and the
		// object then runs its own select through dbLoad; the boolean result is ignored, so a
		// failed load shows only as a queued error or an exception.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructs an object by the polymorphic mechanism.
	 * 
	 * @param tresosDB the database
	 * @param id the id of the object
	 * @param result an opened resultset positioned to the object in question
	 * @param attributes the attribute names contained in the resultset
	 */
	@Deprecated
	public SenderReceiverToSignalMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used when the caller's result set is already on this object's row; dbLoad reads the
		// attribute columns from it instead of querying, and leaves it open for the caller.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged stops repeated propagation; otherwise the
		// base class takes the new database and the three aggregated children follow, while the
		// referenced system signal keeps its own.
		if ( m_tresosDB == tresosDB ) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_dataElement != null) {
			((AbstractARObject) m_dataElement).dbSetTresosDB(tresosDB);
		}
		if (m_signalToReceiverTextTableMapping != null) {
			((AbstractARObject) m_signalToReceiverTextTableMapping).dbSetTresosDB(tresosDB);
		}
		if (m_senderToSignalTextTableMapping != null) {
			((AbstractARObject) m_senderToSignalTextTableMapping).dbSetTresosDB(tresosDB);
		}
	}
	
	public static LinkedHashSet<ISenderReceiverToSignalMapping> dbClassLoadSenderReceiverToSignalMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached in the accessor under its name and built on first use; it asks
		// for no extra attributes, so each row becomes an object through the two-argument
		// constructor, which loads its own attributes.
		PreparedStatement selectIds = accessor.getPreparedStatement("SenderReceiverToSignalMapping_selectIds");
		if ( selectIds == null ) {
			selectIds = accessor.createPreparedStatement("SenderReceiverToSignalMapping_selectIds", accessor.createSelectIds("SYS2_DataMapping", "ID", "DataMapping_Type", null));
		}
		
		return dbClassLoadSenderReceiverToSignalMapping(tresosDB, selectIds, null, recurse);
	}

	public static ISenderReceiverToSignalMapping dbClassLoadSenderReceiverToSignalMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A statement is built on each call and its single parameter is bound to the id; a bind
		// failure is queued as an error and yields null.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SenderReceiverToSignalMapping_selectClassById", accessor.createSelectRowById("SYS2_DataMapping", "ID", "DataMapping_Type", null));
		try {
			selectClassById.setLong(1, id);
		} 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISenderReceiverToSignalMapping> loadedClasses = dbClassLoadSenderReceiverToSignalMapping(tresosDB, selectClassById, null, recurse);

		// Returns the first loaded object, or null when no row has that id or its discriminator
		// resolves to a type that is not a ISenderReceiverToSignalMapping.
		return ( loadedClasses != null ) && ( loadedClasses.size() > 0 ) ?( loadedClasses.iterator().next() ) : (null);
	}

	@SuppressWarnings("unchecked")
	public static LinkedHashSet<ISenderReceiverToSignalMapping> dbClassLoadSenderReceiverToSignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referring-id list, so only the objects are collected.
		return dbClassLoadSenderReceiverToSignalMapping(tresosDB, statement, attributes, recurse, null);
	}

	@SuppressWarnings("unchecked")
	public static LinkedHashSet<ISenderReceiverToSignalMapping> dbClassLoadSenderReceiverToSignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderReceiverToSignalMapping>> referingIds) {
		// The LinkedHashSet keeps result order and keeps one entry when the shared entity cache
		// hands back the same instance for two rows.
		LinkedHashSet<ISenderReceiverToSignalMapping> classes = new LinkedHashSet<ISenderReceiverToSignalMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The accessor is locked while the result set is open, so no other code synchronizing
			// on it runs statements in between; recursive loading happens only after the lock is
			// released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result or a failed query ends the load with an empty set; the failure
				// message is queued, not thrown.
				if ( result == null ) {
					return classes;
				}

				// With a referring-id list, the last column of each row is read as the id of the
				// entity that points at the loaded object; for a five-column result, each object
				// is paired with its value in column 5. Without a list the count is never read.
				int columns = referingIds != null ?(result.getMetaData().getColumnCount()):(-1);
				while (result.next()) {
					ISenderReceiverToSignalMapping o = dbClassLoadCreateClassSenderReceiverToSignalMapping(tresosDB, result, attributes);
					// Rows whose discriminator is not a subtype yield null and are skipped, so
					// they add neither an object nor a pair.
					if ( o == null ) {
						continue;
					}
					classes.add(o);
					if ( referingIds != null ) {
						referingIds.add(new Pair<Long, ISenderReceiverToSignalMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities load after the result set is closed and the lock dropped, one
			// dbLoadReferenced call per object.
			if ( recurse ) {
				for (ISenderReceiverToSignalMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static ISenderReceiverToSignalMapping dbClassLoadCreateClassSenderReceiverToSignalMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the id and column 2 the discriminator; every select passed to this
			// method must keep that layout.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			// The factory turns the discriminator into a class, and the assignability check lets
			// subclasses of this mapping load through the same path.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ( (type == null) || !ISenderReceiverToSignalMapping.class.isAssignableFrom(type) ) {
				return null;
			}
			// The cache is keyed by the base class AbstractDataMapping and the id, so an instance
			// already loaded under any data mapping type is reused instead of built again, keeping
			// one object per row.
			ISenderReceiverToSignalMapping o = ((ISenderReceiverToSignalMapping) accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id));
			if ( o == null ) {

				try {
					// Without an attribute list the (TresosDB, long) constructor runs its own
					// query; with one, the four-argument constructor reads the current row, so the
					// result set must stay on that row until it returns.
					if ( attributes == null ) {
						Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class });
						o = (ISenderReceiverToSignalMapping)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISenderReceiverToSignalMapping)c.newInstance(tresosDB, id, result, attributes);
					}
					// New objects enter the cache at once, so later rows and later relation loads
					// find them by id.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} 
				catch (Exception e) {
					// Any reflective failure, such as a missing constructor on a subclass, is
					// rethrown unchecked with the class name.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}

			return o;
		} 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the overload run its own select.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both an id and a database are required; a transient object fails here with an exception
		// rather than a queued error.
		if ( m_dbId < 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");				
		}
		if ( m_tresosDB == null ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Without a result set and attribute list the row is fetched here, with
			// communicationDirection as the only attribute column, and closed afterwards because
			// this method opened it.
			if ( (result == null) || (attributes == null) ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverToSignalMapping_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"communicationDirection"
				};
				try {
					if ( stmnt == null ) {
						stmnt = accessor.createPreparedStatement("SenderReceiverToSignalMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_DataMapping", "ID", "DataMapping_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row gives false without a queued error.
					if ( (result == null) || !result.next() ) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// The discriminator is checked before any attribute is read, so a row of another
				// data mapping kind is refused with INVALID_TYPE instead of being loaded into this
				// class.
				String discriminator = result.getString(2);
				if (! DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} 
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is set, this class's dbSave returns at once, so setting
				// attributes during the load writes nothing back; the finally block clears the
				// flag on every path.
				m_dbLoop = true;

				// Attribute columns start after id and discriminator, so the column is the list
				// index plus 3; with this method's own query the list is just
				// communicationDirection, giving index 0 and column 3.
				int idx = attributes.indexOf("communicationDirection")+3;
				// A column whose reported type is NULL marks the attribute invalid; otherwise the
				// stored text goes to CommunicationDirectionType.valueOf, while dbSave writes
				// toString of the value, so the two must stay in step.
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
				}
				else {
					setCommunicationDirectionInvalid();
				}

				// A result set passed in by the caller is left open for the caller's own loop.
				if ( ownQuery ) {
					result.close();
				}
			} 
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} 
			finally {
				m_dbLoop = false;
			}
			
			// The custom attributes held in memory are dropped after each successful load.
			m_customAttributes = null;
		}

		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// The loaders for dataElement, systemSignal and the two text table mappings query only
		// while the cache has not marked their relation as loaded for this type, so calling this
		// for every object of a set costs one query per such relation.
		dbLoadSystemMapping(false);
		dbLoadEventGroup(false);
		dbLoadServiceInstance(false);
		dbLoadEventHandler(false);
		dbLoadDataElement(false);
		dbLoadSystemSignal(false);
		dbLoadSignalToReceiverTextTableMapping(false);
		dbLoadSenderToSignalTextTableMapping(false);

	}

	@Override
	public void dbSave() throws TresosDBException {
		// Without a database argument, only an entity that already has both an id and a database
		// is written, and that takes the update branch; a transient object must be saved with
		// dbSave(TresosDB).
		if ( (m_tresosDB != null) && (m_dbId >= 0) ) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and its references.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}	
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves are ignored while dbLoad is filling attributes.
		if ( m_dbLoop ) {
			return;
		}
		// An entity with an id in one database cannot be saved into another; a transient one may
		// switch.
		if ( ( tresosDB != null ) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH, so zero or unrelated flags are
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity already stored in the given database has nothing to insert. Only refs == DB_SAVE_ASSOCIATIONS
		// goes on, to rewrite references of an existing row.
		if ( ( tresosDB != null ) && ( m_dbId >= 0 ) && (refs != DB_SAVE_ASSOCIATIONS) ) {
			return;
		}
		
		// From here the target database is fixed: null means the current one, and a given one is
		// adopted as this entity's database.
		if ( tresosDB == null ) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		{
			// A parent, if there is one, must already live in the same database, so this row is
			// never written under a transient or foreign parent.
			IEntity parentEntity = (IEntity) modelGetParent();
			if (   ( parentEntity != null )
				&& ( parentEntity.dbGetTresosDB() != tresosDB ) ) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none; the finally block rolls back only
		// that own transaction when commit was not reached, for example after a failed insert
		// returns early.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( ! hasTransaction ) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS only rewrites references of an existing row and never inserts, hence the
			// persistence check.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if ( m_dbId < 0 ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
	
				// All eight relation writers run in association mode; for the aggregated children
				// this also saves each child in association mode so its own references are
				// written.
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
			}
			else if ( m_dbId < 0 ) {
				// Parameter 1 is the discriminator and parameter 2 communicationDirection, bound
				// as SQL NULL when the attribute is invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalMapping_insertSingleAttributes");
				try {
					if ( insertSingleAttributes == null ) {
						insertSingleAttributes = accessor.createPreparedStatement("SenderReceiverToSignalMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_DataMapping", "DataMapping_Type", new String[] {
							"communicationDirection"
						}));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if ( isCommunicationDirectionValid() ) {
						insertSingleAttributes.setString(2, getCommunicationDirection().toString());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					// Exactly one inserted row is required; otherwise the error is queued and the
					// method returns before commit, so an own transaction is rolled back in
					// finally.
					if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					
					// The new id comes from the accessor right after the insert; everything below
					// needs it, because the relation writers store m_dbId in other rows.
					m_dbId = accessor.queryId();
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the cache entry follow the id, so lookups by id during the
				// child saves find this object.
				dbSaveCustomAttributes();
	
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
	
				// Children are saved in entity mode first: a transient child is saved through its
				// own dbSave and then its owner column is pointed at this row. References are
				// written only when refs includes the association bit.
				dbSaveDataElement(DB_SAVE_ENTITY);
				dbSaveSignalToReceiverTextTableMapping(DB_SAVE_ENTITY);
				dbSaveSenderToSignalTextTableMapping(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
					dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
					dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
					dbSaveSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
				}
				
			}
			else {
				// The update writes the discriminator and communicationDirection again, binding
				// the id as parameter 3 to pick the row; relations are not touched in this branch.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalMapping_updateSingleAttributes");
				try {
					if ( updateSingleAttributes == null ) {
						updateSingleAttributes = accessor.createPreparedStatement("SenderReceiverToSignalMapping_updateSingleAttributes", accessor.createUpdateRow("SYS2_DataMapping", "ID", "DataMapping_Type", new String[] {
							"communicationDirection"
						}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if ( isCommunicationDirectionValid() ) {
						updateSingleAttributes.setString(2, getCommunicationDirection().toString());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}

					updateSingleAttributes.setLong(3, m_dbId);
					// An update count other than 1, such as 0 when no row has this id, is queued
					// as an error and the own transaction is rolled back.
					if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_DataMapping"));
						return;
					}
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if ( ! hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} 
		finally {
			// A transaction still open here means commit was not reached, so the own work is
			// undone; a caller's transaction is never rolled back by this method.
			if ( ! hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row to delete.
		if ( ! dbIsPersistent() ) {
			return;
		}

		// Delete Children
		unsetAllDataElement();
		// Like the dataElement call above it, each clear hands null to the current child's
		// back-pointer setter, and an empty slot returns early.
		unsetAllSignalToReceiverTextTableMapping();
		unsetAllSenderToSignalTextTableMapping();

		// Delete References
		unsetAllEventGroup();
		// The event references and then the system signal are cleared before the system mapping,
		// which comes last of all relations.
		unsetAllServiceInstance();
		unsetAllEventHandler();

		// setSystemSignal(null) writes NULL into the signal column while this row still exists.
		unsetAllSystemSignal();
		unsetAllSystemMapping();
		// Unsetting the parent may already have deleted this entity.
		if ( ! dbIsPersistent() ) {
			return;
		}

		// Delete custom attributes
		dbDeleteCustomAttributes();

		// Custom attributes are removed before the row itself, and the row delete runs in its own
		// transaction only when the caller has none.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( ! hasTransaction ) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalMapping_removeSingleAttributes");
				if ( removeSingleAttributes == null ) {
					removeSingleAttributes = accessor.createPreparedStatement("SenderReceiverToSignalMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_DataMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; only exceptions are queued.
				accessor.executeUpdate(removeSingleAttributes);
			} 
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if ( ! hasTransaction ) {
				accessor.commitTransaction();
			}
		} 
		catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
		finally {
			if ( ! hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}

		// Cache removal and the reset of id and database run after the transaction block whatever
		// its outcome, leaving the object transient so it could be saved anew.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the factory singleton, the same one that produced DB_DISCRIMINATOR_VALUE.
		return TresosDBFactory.getInstance();
	}
	
	

    
    //---------- aggregated class members ------------------------------------
    
    private IVariableDataPrototypeInSystemInstanceRef m_dataElement = null;

	/**
	 * Protected bridge to the public setter; the public setter does the checks and the two-sided
	 * link.
	 */
	protected void setDataElement_(IVariableDataPrototypeInSystemInstanceRef dataElement) {
		setDataElement(dataElement);
	}

	/**
	 * Casts to the implementation class so internal callers reach its nonRecursive methods.
	 */
	protected VariableDataPrototypeInSystemInstanceRef getDataElement_() {
		dbLoadDataElement(false);
		return ((VariableDataPrototypeInSystemInstanceRef) m_dataElement);
	}

	@Override
	public void setDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
		// The current child is loaded before the identity test; otherwise an unloaded field would
		// read as null and the old child would not be unlinked.
		dbLoadDataElement(false);
		if ( m_dataElement == dataElement ) {
			return;
		}
		// After the equality test, a null argument implies a non-null current child, so the
		// clearing branch below has an object to call.
		checkSetDataElement(dataElement);

		// This method never assigns m_dataElement; only nonRecursiveSetDataElement does, and here
		// the call goes to the child's side with this mapping, or with null on the current child.
		if (dataElement == null) {
			((VariableDataPrototypeInSystemInstanceRef) m_dataElement).nonRecursiveSetSenderReceiverToSignalMapping(null);
		}
		else {
			((VariableDataPrototypeInSystemInstanceRef) dataElement).nonRecursiveSetSenderReceiverToSignalMapping(this);
		}
		
	}

	/**
	 * Sets only this side of the link and, for a non-null child, writes its owner column; null
	 * clears the field without any database update.
	 */
	public void nonRecursiveSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
		dbLoadDataElement(false);
		if ( m_dataElement == dataElement ) {
			return;
		}

		m_dataElement = dataElement;

		if (m_dataElement != null) {
			dbSetDataElement(m_dataElement);
		}
	}

    private void checkSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {		
		if ( dataElement == null ) {
			return;
		}

		// A child that is stored but has no parent counts as a root entity and cannot be placed
		// under this mapping; a transient child passes this test.
		IClassEntity parent = ((IClassEntity) dataElement).modelGetParent();
		
		if ( (dataElement.dbGetTresosDB() != null) && (parent == null) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// When both sides are stored, they must share one database.
		if ( (dbGetTresosDB() != null) && (dataElement.dbGetTresosDB() != null) && (dbGetTresosDB() != dataElement.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Used by dbDelete; setting null on an empty slot is a no-op.
	 */
	protected void unsetAllDataElement() throws TresosDBException {
		setDataElement(null);
	}

	@Override
	public IVariableDataPrototypeInSystemInstanceRef getDataElement() throws TresosDBException {
		dbLoadDataElement(false);
		return m_dataElement;
	}

	@Override
	public IVariableDataPrototypeInSystemInstanceRef getValidDataElement() throws TresosDBException {
		// Throws for a missing child instead of returning null.
		if ( ! isDataElementValid() ) {
			throw newInvalidQueryException("DataElement");
		}
		return getDataElement();
	}

	@Override
	public boolean isDataElementValid() throws TresosDBException {
		dbLoadDataElement(false);
		return m_dataElement != null;
	}

    /**
     * Required by the model, unlike the two text table mappings.
     */
    @Override
	public boolean isDataElementOptional() {
		return false;
	}

	private void dbSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
		// Defaults to writing both the child and its references.
		dbSetDataElement(dataElement, DB_SAVE_BOTH);	
	}
	
	private void dbSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement, int ref) throws TresosDBException {
		// On a transient mapping nothing is written; dbSaveDataElement repeats the link after the
		// insert gives this row an id.
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
		
				// A transient child is saved first so that it has an id. A persistent one is saved
				// again only for refs == DB_SAVE_ASSOCIATIONS, to push its own references.
				if ( ! dataElement.dbIsPersistent() ) {
					((IPersistentEntity) dataElement).dbSave(m_tresosDB, ref);
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS ) {
					((IPersistentEntity) dataElement).dbSave(m_tresosDB, ref);
				}
				
				// Read after the save above, so a child saved just now contributes its new id.
				long otherId = dataElement.dbGetId();
					
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetDataElement");
				try {
					if ( query == null ) {
						query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetDataElement",
								accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, 
										new String[] { "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalMapping_ID" }));
					}
	
					// Updates the child's row: parameter 1 sets its owner column to this id and
					// parameter 2 selects the child; child 42 under mapping 7 gets 7 in the owner
					// column of the row with ID 42.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					// Failures are queued, not thrown, so the in-memory link stays even when the
					// row was not updated.
					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
	}

    protected void dbLoadDataElement(boolean recurse) {
		if ( dbIsPersistent() ) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
		
				// The loaded flag is shared by type and key, and the same key is set after the
				// loop, so one successful query serves every cached mapping; recurse forces a new
				// query.
				if ( recurse || ( ! cache.isLoaded(dbGetType(), 12) ) ) {
			    	
					// The list is empty but not null, so no extra attribute column is requested.
					List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] {
							});
		    	
		            PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadDataElement");
		            try {
		                if ( query == null ) {
		                	query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbLoadDataElement",
							accessor.createSelectRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalMapping_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));					
		                }
		
		                // Each pair holds the owner id from the last result column and the loaded
		                // child; no parameter is bound here, so one query can return pairs for
		                // many mappings.
		                List<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>>();
		                VariableDataPrototypeInSystemInstanceRef.dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
		                
		                // This object's field is reset first so it ends up null when no row names
		                // it as owner.
		                m_dataElement = null;
		                boolean isDbClassLoadSenderReceiverToSignalMapping = false;
		                for (Pair<Long, IVariableDataPrototypeInSystemInstanceRef> referencedId : referencedIds ) {
		    				long id = referencedId.getFirst().longValue();
		                	// Owners are looked up in the cache; on a miss all mappings are loaded
		                	// once through the static loader and the lookup retried, and the flag
		                	// stops a second bulk load for later misses. With pairs (5, A) and (8,
		                	// B) and only mapping 5 cached, mappings load once, then mapping 8's
		                	// field becomes B.
		                	ISenderReceiverToSignalMapping other = (ISenderReceiverToSignalMapping) cache.getEntity(dbGetType(), id);
		                	if (other == null) {
		                		if (! isDbClassLoadSenderReceiverToSignalMapping) {
		                			dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, false);
		                			isDbClassLoadSenderReceiverToSignalMapping = true;
		                    		other = (ISenderReceiverToSignalMapping) cache.getEntity(dbGetType(), id);
	                			}
		                	}
		                	// Fields are assigned directly, bypassing the setters, so loading
		                	// writes nothing back.
		                	if (other instanceof SenderReceiverToSignalMapping) {
								((SenderReceiverToSignalMapping) other).m_dataElement = referencedId.getLast();
		                	}
		                }
		                
						cache.setLoaded(dbGetType(), 12);
		            }
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
		            return;
				}
			}
		}
	}
	
	/**
	 * Does nothing for an empty slot or a transient mapping.
	 */
	protected void dbSaveDataElement(int ref) throws TresosDBException {
		if ( dbIsPersistent() && (m_dataElement != null) ) {
			dbSetDataElement(m_dataElement, ref);
		}
	}

    //---------- referenced class members ------------------------------------
    
    private ISystemSignal m_systemSignal = null;

	protected void setSystemSignal_(ISystemSignal systemSignal) {
		setSystemSignal(systemSignal);
	}

	/**
	 * Before returning, a signal that is no longer persistent is cleared from this mapping.
	 */
	protected SystemSignal getSystemSignal_() {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return ((SystemSignal) m_systemSignal);
	}

	@Override
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		// Loading first lets the old signal's column be cleared below.
		dbLoadSystemSignal(false);
		if ( m_systemSignal == systemSignal ) {
			return;
		}
		checkSetSystemSignal(systemSignal);

		// The old link is cleared in the database before the new one is written, so the column
		// ends up holding the new signal's id, or NULL when the argument is null.
		if ( m_systemSignal != null ) {
			dbUnsetSystemSignal(m_systemSignal);
		}
		m_systemSignal = systemSignal;
		if ( m_systemSignal != null ) {
			dbSetSystemSignal(m_systemSignal);
		}
		
		
	}


    private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {		
		// Only the shared-database rule applies; unlike aggregated children, a referenced signal
		// may be a root entity.
		if ( systemSignal == null ) {
			return;
		}
		if ( (dbGetTresosDB() != null) && (systemSignal.dbGetTresosDB() != null) && (dbGetTresosDB() != systemSignal.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called from dbDelete to null the signal column before the row goes.
	 */
	protected void unsetAllSystemSignal() throws TresosDBException {
		setSystemSignal(null);
	}

	@Override
	public ISystemSignal getSystemSignal() throws TresosDBException {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal;
	}

	@Override
	public ISystemSignal getValidSystemSignal() throws TresosDBException {
		// Throws when no signal is referenced.
		if ( ! isSystemSignalValid() ) {
			throw newInvalidQueryException("SystemSignal");
		}
		return getSystemSignal();
	}

	@Override
	public boolean isSystemSignalValid() throws TresosDBException {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal != null;
	}

    /**
     * Required by the model.
     */
    @Override
	public boolean isSystemSignalOptional() {
		return false;
	}

	private void checkSystemSignal() throws TresosDBException {
		// When this mapping is stored but its signal is not, the reference is cleared through
		// setSystemSignal, which also writes NULL to the column when it was set.
		if ( dbIsPersistent() && ( m_systemSignal != null ) && ( ! m_systemSignal.dbIsPersistent() ) ) {
			setSystemSignal(null);
		}
	}

	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);	
	}
		
	/**
	 * True while this row's signal column is known to hold the current signal's id; set after a
	 * write or a load, and reset by dbUnsetSystemSignal.
	 */
	private boolean m_dbIsSetSystemSignal = false;
	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
		
				// A reference to an unsaved signal is refused with an exception instead of saving
				// the signal, unlike the aggregated children, which are saved first.
				if ( ! systemSignal.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
				}

				// Skips the update when the column is already known to be set, so a repeated
				// association-mode save issues no new statement.
				if ( ! m_dbIsSetSystemSignal ) {

					long otherId = systemSignal.dbGetId();
						
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSystemSignal");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetSystemSignal",
									accessor.createUpdateRow("SYS2_DataMapping", "ID", null, 
											new String[] { "SenderReceiverToSignalMapping_SystemSignal_ID" }));
						}
		
						// This update targets this mapping's own row: parameter 1 is the signal id
						// written into the column, parameter 2 this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
		
						// The flag is set only after a successful update, so a failed write is
						// tried again on the next save.
						m_dbIsSetSystemSignal = true;
					} 
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}	
			}
		}		
	}
	
	private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
		// Writes NULL only when the column is known to be set; the flag is reset in every case so
		// the next set writes again.
		if (dbIsPersistent() && m_dbIsSetSystemSignal ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
		
				// Reuses the statement of dbSetSystemSignal under the same name, binding SQL NULL
				// instead of an id.
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSystemSignal");
				try {
					if ( query == null ) {
						query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetSystemSignal",
								accessor.createUpdateRow("SYS2_DataMapping", "ID", null, 
										new String[] { "SenderReceiverToSignalMapping_SystemSignal_ID" }));
					}
	
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		m_dbIsSetSystemSignal = false;
	}

    protected void dbLoadSystemSignal(boolean recurse) {
		if ( dbIsPersistent() ) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
		
				// Runs once per type unless recurse forces it; the query combines
				// SYS2_SystemSignal with SYS2_DataMapping through the signal column and carries
				// the listed signal attributes.
				if ( recurse || ( ! cache.isLoaded(dbGetType(), 13) ) ) {
				
					List<String> dbLoadAttributesSystemSignal = Arrays.asList(new String[] {
							"category",							"uuid",							"shortName",							"dynamicLength"});
		    	
		            PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadSystemSignal");
		            try {
		                if ( query == null ) {
		                	query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbLoadSystemSignal",
							accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null, "SYS2_DataMapping", "ID", "SenderReceiverToSignalMapping_SystemSignal_ID", dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
		                }
		
		                List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
		                SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);

		                // As with the children, this object's field is reset first and only owners
		                // found in the pairs are assigned.
		                m_systemSignal = null;
		                boolean isDbClassLoadSenderReceiverToSignalMapping = false;
		                for (Pair<Long, ISystemSignal> referencedId : referencedIds ) {
		    				long id = referencedId.getFirst().longValue();
		                	ISenderReceiverToSignalMapping other = (ISenderReceiverToSignalMapping) cache.getEntity(dbGetType(), id);

		                	if (other == null) {
		                		if (! isDbClassLoadSenderReceiverToSignalMapping) {
		                			dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, false);
		                			isDbClassLoadSenderReceiverToSignalMapping = true;
		                    		other = (ISenderReceiverToSignalMapping) cache.getEntity(dbGetType(), id);
	                			}
		                	}
		
		                	// Setting the flag tells dbSetSystemSignal that the column already
		                	// matches, so a later save does not rewrite it.
		                	if (other instanceof SenderReceiverToSignalMapping) {
								((SenderReceiverToSignalMapping) other).m_systemSignal = referencedId.getLast();
								((SenderReceiverToSignalMapping) other).m_dbIsSetSystemSignal = true;
		                	}
		                }
		                
						cache.setLoaded(dbGetType(), 13);
		            }
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
		            return;
				}
			}
		}
	}
	
	/**
	 * For a stored mapping with a signal; the write itself is skipped when the flag is already
	 * set.
	 */
	protected void dbSaveSystemSignal(int ref) throws TresosDBException {
		if ( dbIsPersistent() && (m_systemSignal != null) ) {
			dbSetSystemSignal(m_systemSignal, ref);
		}
	}

    //---------- aggregated class members ------------------------------------
    
    private ITextTableMapping m_signalToReceiverTextTableMapping = null;

	protected void setSignalToReceiverTextTableMapping_(ITextTableMapping signalToReceiverTextTableMapping) {
		setSignalToReceiverTextTableMapping(signalToReceiverTextTableMapping);
	}

	protected TextTableMapping getSignalToReceiverTextTableMapping_() {
		dbLoadSignalToReceiverTextTableMapping(false);
		return ((TextTableMapping) m_signalToReceiverTextTableMapping);
	}

	@Override
	public void setSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException {
		// Loaded before the identity check; when the values differ, a null argument means a
		// current mapping exists to receive null on its back-pointer.
		dbLoadSignalToReceiverTextTableMapping(false);
		if ( m_signalToReceiverTextTableMapping == signalToReceiverTextTableMapping  ) {
			return;
		}
		checkSetSignalToReceiverTextTableMapping(signalToReceiverTextTableMapping);

		// The TextTableMapping side is set through its method for the signal-to-receiver role,
		// kept apart from the sender-to-signal role.
		if (signalToReceiverTextTableMapping == null) {
			((TextTableMapping) m_signalToReceiverTextTableMapping).nonRecursiveSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(null);
		}
		else {
			((TextTableMapping) signalToReceiverTextTableMapping).nonRecursiveSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(this);
		}
		
	}

	/**
	 * Assigns the field and, for a non-null value on a stored mapping, writes the owner column;
	 * null only clears the field.
	 */
	public void nonRecursiveSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException {
		dbLoadSignalToReceiverTextTableMapping(false);
		if ( m_signalToReceiverTextTableMapping == signalToReceiverTextTableMapping ) {
			return;
		}

		m_signalToReceiverTextTableMapping = signalToReceiverTextTableMapping;

		if (m_signalToReceiverTextTableMapping != null) {
			dbSetSignalToReceiverTextTableMapping(m_signalToReceiverTextTableMapping);
		}
	}

    private void checkSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException {		
		if ( signalToReceiverTextTableMapping == null ) {
			return;
		}

		// Same root and database rules as for dataElement.
		IClassEntity parent = ((IClassEntity) signalToReceiverTextTableMapping).modelGetParent();
		
		if ( (signalToReceiverTextTableMapping.dbGetTresosDB() != null) && (parent == null) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ( (dbGetTresosDB() != null) && (signalToReceiverTextTableMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != signalToReceiverTextTableMapping.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSignalToReceiverTextTableMapping() throws TresosDBException {
		setSignalToReceiverTextTableMapping(null);
	}

	@Override
	public ITextTableMapping getSignalToReceiverTextTableMapping() throws TresosDBException {
		dbLoadSignalToReceiverTextTableMapping(false);
		return m_signalToReceiverTextTableMapping;
	}

	@Override
	public ITextTableMapping getValidSignalToReceiverTextTableMapping() throws TresosDBException {
		if ( ! isSignalToReceiverTextTableMappingValid() ) {
			throw newInvalidQueryException("SignalToReceiverTextTableMapping");
		}
		return getSignalToReceiverTextTableMapping();
	}

	@Override
	public boolean isSignalToReceiverTextTableMappingValid() throws TresosDBException {
		dbLoadSignalToReceiverTextTableMapping(false);
		return m_signalToReceiverTextTableMapping != null;
	}

    /**
     * Optional in the model, unlike dataElement and systemSignal;
     * getValidSignalToReceiverTextTableMapping still throws when it is absent.
     */
    @Override
	public boolean isSignalToReceiverTextTableMappingOptional() {
		return true;
	}

	private void dbSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException {
		dbSetSignalToReceiverTextTableMapping(signalToReceiverTextTableMapping, DB_SAVE_BOTH);	
	}
	
	private void dbSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
		
				// A transient text table mapping is saved first; a stored one is saved again only
				// in association mode.
				if ( ! signalToReceiverTextTableMapping.dbIsPersistent() ) {
					((IPersistentEntity) signalToReceiverTextTableMapping).dbSave(m_tresosDB, ref);
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS ) {
					((IPersistentEntity) signalToReceiverTextTableMapping).dbSave(m_tresosDB, ref);
				}
				
				long otherId = signalToReceiverTextTableMapping.dbGetId();
					
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSignalToReceiverTextTableMapping");
				try {
					if ( query == null ) {
						query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetSignalToReceiverTextTableMapping",
								accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null, 
										new String[] { "TextTableMapping_SenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping_ID" }));
					}
	
					// Writes this mapping's id into the signal-to-receiver owner column of
					// SWC2_TextTableMapping; the sender-to-signal slot uses a separate column, so
					// one table holds both roles.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
	}

    protected void dbLoadSignalToReceiverTextTableMapping(boolean recurse) {
		if ( dbIsPersistent() ) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
		
				// This slot has its own loaded-flag key, apart from the sender-to-signal slot,
				// since the two roles are read through different owner columns of the same table.
				if ( recurse || ( ! cache.isLoaded(dbGetType(), 14) ) ) {
			    	
					List<String> dbLoadAttributesSignalToReceiverTextTableMapping = Arrays.asList(new String[] {
							"identicalMapping",							"mappingDirection",							"bitfieldTextTableMaskFirst",							"bitfieldTextTableMaskSecond"});
		    	
		            PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadSignalToReceiverTextTableMapping");
		            try {
		                if ( query == null ) {
		                	query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbLoadSignalToReceiverTextTableMapping",
							accessor.createSelectRow("SWC2_TextTableMapping", "ID", null, "TextTableMapping_SenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping_ID", dbLoadAttributesSignalToReceiverTextTableMapping.toArray(new String[dbLoadAttributesSignalToReceiverTextTableMapping.size()])));					
		                }
		
		                List<Pair<Long, ITextTableMapping>> referencedIds = new ArrayList<Pair<Long, ITextTableMapping>>();
		                TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, query, dbLoadAttributesSignalToReceiverTextTableMapping, recurse, referencedIds);
		                
		                m_signalToReceiverTextTableMapping = null;
		                boolean isDbClassLoadSenderReceiverToSignalMapping = false;
		                for (Pair<Long, ITextTableMapping> referencedId : referencedIds ) {
		    				long id = referencedId.getFirst().longValue();
		                	// Owner lookup and the single bulk load follow the same rule as in
		                	// dbLoadDataElement.
		                	ISenderReceiverToSignalMapping other = (ISenderReceiverToSignalMapping) cache.getEntity(dbGetType(), id);
		                	if (other == null) {
		                		if (! isDbClassLoadSenderReceiverToSignalMapping) {
		                			dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, false);
		                			isDbClassLoadSenderReceiverToSignalMapping = true;
		                    		other = (ISenderReceiverToSignalMapping) cache.getEntity(dbGetType(), id);
	                			}
		                	}
		                	if (other instanceof SenderReceiverToSignalMapping) {
								((SenderReceiverToSignalMapping) other).m_signalToReceiverTextTableMapping = referencedId.getLast();
		                	}
		                }
		                
						cache.setLoaded(dbGetType(), 14);
		            }
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
		            return;
				}
			}
		}
	}
	
	/**
	 * Writes only when this mapping is stored and the slot is filled.
	 */
	protected void dbSaveSignalToReceiverTextTableMapping(int ref) throws TresosDBException {
		if ( dbIsPersistent() && (m_signalToReceiverTextTableMapping != null) ) {
			dbSetSignalToReceiverTextTableMapping(m_signalToReceiverTextTableMapping, ref);
		}
	}

    //---------- aggregated class members ------------------------------------
    
    private ITextTableMapping m_senderToSignalTextTableMapping = null;

	protected void setSenderToSignalTextTableMapping_(ITextTableMapping senderToSignalTextTableMapping) {
		setSenderToSignalTextTableMapping(senderToSignalTextTableMapping);
	}

	protected TextTableMapping getSenderToSignalTextTableMapping_() {
		dbLoadSenderToSignalTextTableMapping(false);
		return ((TextTableMapping) m_senderToSignalTextTableMapping);
	}

	@Override
	public void setSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException {
		// Mirrors the signal-to-receiver setter but calls the child's method for the
		// sender-to-signal role.
		dbLoadSenderToSignalTextTableMapping(false);
		if ( m_senderToSignalTextTableMapping == senderToSignalTextTableMapping  ) {
			return;
		}
		checkSetSenderToSignalTextTableMapping(senderToSignalTextTableMapping);

		if (senderToSignalTextTableMapping == null) {
			((TextTableMapping) m_senderToSignalTextTableMapping).nonRecursiveSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(null);
		}
		else {
			((TextTableMapping) senderToSignalTextTableMapping).nonRecursiveSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(this);
		}
		
	}

	/**
	 * Only this side changes; a null value is not written to the database here.
	 */
	public void nonRecursiveSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException {
		dbLoadSenderToSignalTextTableMapping(false);
		if ( m_senderToSignalTextTableMapping == senderToSignalTextTableMapping ) {
			return;
		}

		m_senderToSignalTextTableMapping = senderToSignalTextTableMapping;

		if (m_senderToSignalTextTableMapping != null) {
			dbSetSenderToSignalTextTableMapping(m_senderToSignalTextTableMapping);
		}
	}

    private void checkSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException {		
		if ( senderToSignalTextTableMapping == null ) {
			return;
		}

		IClassEntity parent = ((IClassEntity) senderToSignalTextTableMapping).modelGetParent();
		
		if ( (senderToSignalTextTableMapping.dbGetTresosDB() != null) && (parent == null) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ( (dbGetTresosDB() != null) && (senderToSignalTextTableMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != senderToSignalTextTableMapping.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSenderToSignalTextTableMapping() throws TresosDBException {
		setSenderToSignalTextTableMapping(null);
	}

	@Override
	public ITextTableMapping getSenderToSignalTextTableMapping() throws TresosDBException {
		dbLoadSenderToSignalTextTableMapping(false);
		return m_senderToSignalTextTableMapping;
	}

	@Override
	public ITextTableMapping getValidSenderToSignalTextTableMapping() throws TresosDBException {
		if ( ! isSenderToSignalTextTableMappingValid() ) {
			throw newInvalidQueryException("SenderToSignalTextTableMapping");
		}
		return getSenderToSignalTextTableMapping();
	}

	@Override
	public boolean isSenderToSignalTextTableMappingValid() throws TresosDBException {
		dbLoadSenderToSignalTextTableMapping(false);
		return m_senderToSignalTextTableMapping != null;
	}

    /**
     * Also optional in the model.
     */
    @Override
	public boolean isSenderToSignalTextTableMappingOptional() {
		return true;
	}

	private void dbSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException {
		dbSetSenderToSignalTextTableMapping(senderToSignalTextTableMapping, DB_SAVE_BOTH);	
	}
	
	private void dbSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
		
				if ( ! senderToSignalTextTableMapping.dbIsPersistent() ) {
					((IPersistentEntity) senderToSignalTextTableMapping).dbSave(m_tresosDB, ref);
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS ) {
					((IPersistentEntity) senderToSignalTextTableMapping).dbSave(m_tresosDB, ref);
				}
				
				long otherId = senderToSignalTextTableMapping.dbGetId();
					
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSenderToSignalTextTableMapping");
				try {
					if ( query == null ) {
						query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetSenderToSignalTextTableMapping",
								accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null, 
										new String[] { "TextTableMapping_SenderReceiverToSignalMappingOfSenderToSignalTextTableMapping_ID" }));
					}
	
					// Parameter 1 is this mapping's id and parameter 2 selects the child row, as
					// in the other aggregated writers.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
	}

    protected void dbLoadSenderToSignalTextTableMapping(boolean recurse) {
		if ( dbIsPersistent() ) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
		
				// Its loaded-flag key differs from the other text table slot's, so each role is
				// loaded once on its own.
				if ( recurse || ( ! cache.isLoaded(dbGetType(), 15) ) ) {
			    	
					List<String> dbLoadAttributesSenderToSignalTextTableMapping = Arrays.asList(new String[] {
							"identicalMapping",							"mappingDirection",							"bitfieldTextTableMaskFirst",							"bitfieldTextTableMaskSecond"});
		    	
		            PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadSenderToSignalTextTableMapping");
		            try {
		                if ( query == null ) {
		                	query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbLoadSenderToSignalTextTableMapping",
							accessor.createSelectRow("SWC2_TextTableMapping", "ID", null, "TextTableMapping_SenderReceiverToSignalMappingOfSenderToSignalTextTableMapping_ID", dbLoadAttributesSenderToSignalTextTableMapping.toArray(new String[dbLoadAttributesSenderToSignalTextTableMapping.size()])));					
		                }
		
		                List<Pair<Long, ITextTableMapping>> referencedIds = new ArrayList<Pair<Long, ITextTableMapping>>();
		                TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, query, dbLoadAttributesSenderToSignalTextTableMapping, recurse, referencedIds);
		                
		                m_senderToSignalTextTableMapping = null;
		                boolean isDbClassLoadSenderReceiverToSignalMapping = false;
		                for (Pair<Long, ITextTableMapping> referencedId : referencedIds ) {
		    				long id = referencedId.getFirst().longValue();
		                	ISenderReceiverToSignalMapping other = (ISenderReceiverToSignalMapping) cache.getEntity(dbGetType(), id);
		                	if (other == null) {
		                		if (! isDbClassLoadSenderReceiverToSignalMapping) {
		                			dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, false);
		                			isDbClassLoadSenderReceiverToSignalMapping = true;
		                    		other = (ISenderReceiverToSignalMapping) cache.getEntity(dbGetType(), id);
	                			}
		                	}
		                	// The loaded child goes straight into the owner's field without a
		                	// back-pointer call.
		                	if (other instanceof SenderReceiverToSignalMapping) {
								((SenderReceiverToSignalMapping) other).m_senderToSignalTextTableMapping = referencedId.getLast();
		                	}
		                }
		                
						cache.setLoaded(dbGetType(), 15);
		            }
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
		            return;
				}
			}
		}
	}
	
	protected void dbSaveSenderToSignalTextTableMapping(int ref) throws TresosDBException {
		if ( dbIsPersistent() && (m_senderToSignalTextTableMapping != null) ) {
			dbSetSenderToSignalTextTableMapping(m_senderToSignalTextTableMapping, ref);
		}
	}

	// --------- Model ----------------------
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types a mapping may sit under, while modelGetParent below returns only the
		// system mapping or null.
		return Arrays.asList(
			new Class[] {
				IARPackage.class, 				IAUTOSAR.class, 				ISystem.class, 				ISystemMapping.class			}
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent comes from getSystemMapping alone; with no system mapping the entity has no
		// parent.
		IClassEntity parent = (IClassEntity) getSystemMapping();
		if ( parent != null ) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Creates a transient, empty instance with no relations or database.
		return new SenderReceiverToSignalMapping();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Compared by identity in a fixed order; if one TextTableMapping object filled both slots,
		// signalToReceiverTextTableMapping would be returned. Null means the entity is not a child
		// of this mapping.
		if ( ((entity instanceof IVariableDataPrototypeInSystemInstanceRef )) && ( getDataElement() == entity ) ) {
			return "dataElement";
		}
		if ( ((entity instanceof ITextTableMapping )) && ( getSignalToReceiverTextTableMapping() == entity ) ) {
			return "signalToReceiverTextTableMapping";
		}
		if ( ((entity instanceof ITextTableMapping )) && ( getSenderToSignalTextTableMapping() == entity ) ) {
			return "senderToSignalTextTableMapping";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// Built on first call and kept in a static field as an unmodifiable list; its order
		// matches modelGetChilds.
		if ( s_modelChildNames == null ) {
			List<String> modelChildNames = Arrays.asList(new String[] {
						"dataElement",				"signalToReceiverTextTableMapping",				"senderToSignalTextTableMapping"	
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Each getter loads its slot first; empty slots are left out, so the list holds zero to
		// three entities.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			IClassEntity dataElement = (IClassEntity) getDataElement();
			if ( dataElement != null ) {
				results.add(dataElement);
			}
		}
		{
			IClassEntity signalToReceiverTextTableMapping = (IClassEntity) getSignalToReceiverTextTableMapping();
			if ( signalToReceiverTextTableMapping != null ) {
				results.add(signalToReceiverTextTableMapping);
			}
		}
		{
			IClassEntity senderToSignalTextTableMapping = (IClassEntity) getSenderToSignalTextTableMapping();
			if ( senderToSignalTextTableMapping != null ) {
				results.add(senderToSignalTextTableMapping);
			}
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw TresosDBException with CODE_INVALID_TYPE, as in the other name
		// switches of this class.
		switch (name) {
			case "dataElement": {
				IClassEntity dataElement = (IClassEntity) getDataElement();
				if ( dataElement != null ) {
					results.add(dataElement);
				}
				break;
			}
			case "signalToReceiverTextTableMapping": {
				IClassEntity signalToReceiverTextTableMapping = (IClassEntity) getSignalToReceiverTextTableMapping();
				if ( signalToReceiverTextTableMapping != null ) {
					results.add(signalToReceiverTextTableMapping);
				}
				break;
			}
			case "senderToSignalTextTableMapping": {
				IClassEntity senderToSignalTextTableMapping = (IClassEntity) getSenderToSignalTextTableMapping();
				if ( senderToSignalTextTableMapping != null ) {
					results.add(senderToSignalTextTableMapping);
				}
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "dataElement": {
				// The type is checked before the cast; the setter then applies the same root and
				// database checks as direct calls.
				if ( ! (child instanceof IVariableDataPrototypeInSystemInstanceRef ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
				}
				setDataElement((IVariableDataPrototypeInSystemInstanceRef) child);
				break;
			}
			case "signalToReceiverTextTableMapping": {
				if ( ! (child instanceof ITextTableMapping ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITextTableMapping.class.getSimpleName());
				}
				setSignalToReceiverTextTableMapping((ITextTableMapping) child);
				break;
			}
			case "senderToSignalTextTableMapping": {
				if ( ! (child instanceof ITextTableMapping ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITextTableMapping.class.getSimpleName());
				}
				setSenderToSignalTextTableMapping((ITextTableMapping) child);
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "dataElement": {
				// The passed child is only type-checked; the slot is cleared whatever object it
				// holds.
				if ( ! (child instanceof IVariableDataPrototypeInSystemInstanceRef ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
				}
				setDataElement((IVariableDataPrototypeInSystemInstanceRef) null);
				break;
			}
			case "signalToReceiverTextTableMapping": {
				if ( ! (child instanceof ITextTableMapping ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITextTableMapping.class.getSimpleName());
				}
				setSignalToReceiverTextTableMapping((ITextTableMapping) null);
				break;
			}
			case "senderToSignalTextTableMapping": {
				if ( ! (child instanceof ITextTableMapping ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITextTableMapping.class.getSimpleName());
				}
				setSenderToSignalTextTableMapping((ITextTableMapping) null);
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// All three child slots hold at most one entity.
		switch (name) {
			case "dataElement": {
				return true;
			}
			case "signalToReceiverTextTableMapping": {
				return true;
			}
			case "senderToSignalTextTableMapping": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "dataElement": {
				return false;
			}
			case "signalToReceiverTextTableMapping": {
				return false;
			}
			case "senderToSignalTextTableMapping": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "dataElement": {
				return false;
			}
			case "signalToReceiverTextTableMapping": {
				return false;
			}
			case "senderToSignalTextTableMapping": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
	}

	
	private static List<String> s_modelReferenceNames = null;
	/**
	 * Maps a child slot name to its declared interface; both text table slots share
	 * ITextTableMapping.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "dataElement": {
				return IVariableDataPrototypeInSystemInstanceRef.class;
			}
			case "signalToReceiverTextTableMapping": {
				return ITextTableMapping.class;
			}
			case "senderToSignalTextTableMapping": {
				return ITextTableMapping.class;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Three multi-valued event and service references plus the single system signal.
		if ( s_modelReferenceNames == null ) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
						"eventGroup",				"serviceInstance",				"eventHandler",				"systemSignal"	
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The lists from the base-class getters are added through a raw-type cast so their element
		// types fit List<IClassEntity>.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getEventGroups());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getServiceInstances());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getEventHandlers());
		// Each getSystemSignal call may clear a signal that is no longer persistent before
		// returning.
		if (getSystemSignal() != null) {
			results.add((IClassEntity) getSystemSignal());
		}
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "eventGroup": {
				results.addAll((Collection<? extends IClassEntity>) (Collection) getEventGroups());
				break;
			}
			case "serviceInstance": {
				results.addAll((Collection<? extends IClassEntity>) (Collection) getServiceInstances());
				break;
			}
			case "eventHandler": {
				results.addAll((Collection<? extends IClassEntity>) (Collection) getEventHandlers());
				break;
			}
			case "systemSignal": {
				if (getSystemSignal() != null) {
					results.add((IClassEntity) getSystemSignal());
				}
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "eventGroup": {
				return false;
			}
			case "serviceInstance": {
				return false;
			}
			case "eventHandler": {
				return false;
			}
			case "systemSignal": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "eventGroup": {
				return true;
			}
			case "serviceInstance": {
				return true;
			}
			case "eventHandler": {
				return true;
			}
			case "systemSignal": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "eventGroup": {
				return false;
			}
			case "serviceInstance": {
				return false;
			}
			case "eventHandler": {
				return false;
			}
			case "systemSignal": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "eventGroup": {
				if ( ! (ref instanceof IConsumedEventGroup ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IConsumedEventGroup.class.getSimpleName());
				}
				// Multi-valued references are added to their collection; systemSignal below
				// replaces the single value.
				addEventGroup((IConsumedEventGroup) ref);
				break;
			}
			case "serviceInstance": {
				if ( ! (ref instanceof IAbstractServiceInstance ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAbstractServiceInstance.class.getSimpleName());
				}
				addServiceInstance((IAbstractServiceInstance) ref);
				break;
			}
			case "eventHandler": {
				if ( ! (ref instanceof IEventHandler ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IEventHandler.class.getSimpleName());
				}
				addEventHandler((IEventHandler) ref);
				break;
			}
			case "systemSignal": {
				if ( ! (ref instanceof ISystemSignal ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISystemSignal.class.getSimpleName());
				}
				setSystemSignal((ISystemSignal) ref);
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "eventGroup": {
				if ( ! (ref instanceof IConsumedEventGroup ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IConsumedEventGroup.class.getSimpleName());
				}
				removeEventGroup((IConsumedEventGroup) ref);
				break;
			}
			case "serviceInstance": {
				if ( ! (ref instanceof IAbstractServiceInstance ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAbstractServiceInstance.class.getSimpleName());
				}
				removeServiceInstance((IAbstractServiceInstance) ref);
				break;
			}
			case "eventHandler": {
				if ( ! (ref instanceof IEventHandler ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IEventHandler.class.getSimpleName());
				}
				removeEventHandler((IEventHandler) ref);
				break;
			}
			case "systemSignal": {
				if ( ! (ref instanceof ISystemSignal ) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISystemSignal.class.getSimpleName());
				}
				// As with children, the passed object is only type-checked before the signal is
				// cleared.
				setSystemSignal((ISystemSignal) null);
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		}
	}

	/**
	 * Only systemSignal is single-valued.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "eventGroup": {
				return false;
			}
			case "serviceInstance": {
				return false;
			}
			case "eventHandler": {
				return false;
			}
			case "systemSignal": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		}
	}


	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "eventGroup": {
				return IConsumedEventGroup.class;
			}
			case "serviceInstance": {
				return IAbstractServiceInstance.class;
			}
			case "eventHandler": {
				return IEventHandler.class;
			}
			case "systemSignal": {
				return ISystemSignal.class;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"communicationDirection"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "communicationDirection": {
				// An invalid attribute comes back as an empty list, a valid one as a one-element
				// list.
				if ( isCommunicationDirectionValid() ) {
					results.add(getCommunicationDirection());
				}
				return results;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Holds zero or one value, since communicationDirection is the only attribute.
		if ( isCommunicationDirectionValid() ) {
			results.add(getCommunicationDirection());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "communicationDirection":
				// The value is cast to CommunicationDirectionType, so any other type raises
				// ClassCastException.
				setCommunicationDirection((CommunicationDirectionType) value);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "communicationDirection":
				// The value argument is ignored; the attribute is simply marked invalid.
				setCommunicationDirectionInvalid();
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override	
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "communicationDirection": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "communicationDirection":
				return CommunicationDirectionType.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks this entity: base-class checks run first, then the
		// class-specific check, and recursion follows the three aggregated children but not the
		// references.
		if ( verifier instanceof AbstractVerifier ) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySenderReceiverToSignalMapping(this, status);
			if ( recursive ) {
				if (getDataElement() != null) {
					getDataElement().verify(verifier, true, status);
				}
				if (getSignalToReceiverTextTableMapping() != null) {
					getSignalToReceiverTextTableMapping().verify(verifier, true, status);
				}
				if (getSenderToSignalTextTableMapping() != null) {
					getSenderToSignalTextTableMapping().verify(verifier, true, status);
				}
			}
		}
		else if ( verifier == null ) {
			// A null or incompatible verifier is reported on the status when one is given; nothing
			// is thrown.
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping"));
			}
		}
		else {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping"));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name, so custom
		// attributes registered under that name apply to every mapping of this model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderReceiverToSignalMapping");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderReceiverToSignalMapping", attributeName);
	}
}

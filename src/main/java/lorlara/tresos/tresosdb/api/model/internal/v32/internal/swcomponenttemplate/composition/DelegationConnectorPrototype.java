/*
 * Maps a delegation connector entity onto rows of the SWC_ConnectorPrototype table and exposes it
 * through the generic model interfaces. The three string attributes shortName, category and uuid
 * live in the connector's own row. The outerPort reference is a foreign-key column on that row,
 * while the owned innerPort child stores this connector's id in its own table,
 * SWC_DelegationConnectorPrototype_innerPort. Static loaders turn query rows into instances
 * through the factory's discriminator lookup and the shared entity cache; instance getters load
 * each association lazily and mark it loaded in that cache, so one query fills every cached
 * connector. dbSave inserts or updates the row inside a transaction it opens only when none is
 * active, and dbDelete releases the associations before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DelegationConnectorPrototype extends AbstractConnectorPrototype implements IPersistentEntity, IIdentifiableClassEntity, IDelegationConnectorPrototype, IConstants, IModelElementNames {


	/**
	 * No-argument constructor used by newInstance; it gives the entity a fresh random UUID but
	 * sets no short name and no database binding.
	 */
	protected DelegationConnectorPrototype() {
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Creates a new Entity
	 *
	 * @param shortName Value for property short-name
	 */
	public DelegationConnectorPrototype(String shortName) {
		// Rejects an empty short name before anything is stored; the entity is not bound to a
		// TresosDB here, and that binding happens when dbSave is given one.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the interface type rather than this implementation class, so callers compare
		// against IDelegationConnectorPrototype.
		return IDelegationConnectorPrototype.class;
	}




	/**
	 * Type string the factory assigns to this class; dbSave writes it into the
	 * ConnectorPrototype_Type column, and dbLoad rejects any row whose second column holds a
	 * different value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DelegationConnectorPrototype.class);


	/**
	 * @param tresosDB The TresosDB which contains the entity
	 * @param id The database record id for the entity
	 */

	@Deprecated
	public DelegationConnectorPrototype(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// TresosDB is null; this is the constructor picked reflectively when no attribute list is
		// supplied.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}


	/**
	 * @param tresosDB The TresosDB which contains the entity
	 * @param id The database record id for the entity
	 */

	@Deprecated
	public DelegationConnectorPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Variant picked reflectively when the caller already holds the query row: the current row
		// of result is read in place instead of issuing a new query, and the caller keeps
		// ownership of the result set.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {

		// Returning early when the database is unchanged skips both the superclass call and the
		// propagation to the inner port.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB( tresosDB);

		// Only the owned inner port follows the entity into the new database; the outerPort target
		// is a reference and is left alone.
		if (m_innerPort != null) {
			((AbstractARObject)m_innerPort).dbSetTresosDB(tresosDB);
		}
	}





	/**
	 * Loads every connector row whose discriminator maps to a delegation connector class. The
	 * select is built once and kept in the accessor under its name, and rows of other connector
	 * types are dropped by dbClassLoadCreateClassDelegationConnectorPrototype. The association
	 * loaders below call this to fill the entity cache in one pass.
	 */
	public static LinkedHashSet<IDelegationConnectorPrototype> dbClassLoadDelegationConnectorPrototype( TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("DelegationConnectorPrototype_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DelegationConnectorPrototype_selectIds", accessor.createSelectIds("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null));
		}

		return dbClassLoadDelegationConnectorPrototype( tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads one connector by row id and returns the first instance produced. It returns null when
	 * the id does not exist, when the row belongs to another connector type, or when binding the
	 * id fails. Unlike the other loaders, it builds a new prepared statement on every call instead
	 * of looking up a stored one.
	 */
	public static IDelegationConnectorPrototype dbClassLoadDelegationConnectorPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("DelegationConnectorPrototype_selectClassById", accessor.createSelectRowById("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDelegationConnectorPrototype> loadedClasses = dbClassLoadDelegationConnectorPrototype( tresosDB, selectClassById, null, recurse);

		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}


	

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IDelegationConnectorPrototype> dbClassLoadDelegationConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDelegationConnectorPrototype( tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock and turns each row into an instance, reusing
	 * cached instances; the set keeps row order and drops duplicates. Query failures are queued on
	 * the TresosDB and return the instances gathered so far, possibly an empty set, rather than
	 * throwing.
	 */
	public static LinkedHashSet<IDelegationConnectorPrototype> dbClassLoadDelegationConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List< Pair<Long, IDelegationConnectorPrototype> > referingIds) {
		LinkedHashSet<IDelegationConnectorPrototype> classes = new LinkedHashSet<IDelegationConnectorPrototype>();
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

				// When referring ids are requested, the last column is read as the id of the row
				// each instance is paired with; dbLoadOuterPort and dbLoadInnerPort use it to find
				// the owning connector. For a five-column result, columns is 5 and getLong(5) is
				// read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDelegationConnectorPrototype o = dbClassLoadCreateClassDelegationConnectorPrototype( tresosDB, result, attributes);
					// Rows whose discriminator does not map to a delegation connector type come
					// back as null and are skipped, so the set can be smaller than the row count.
					if (o == null) {
						continue;
					}
					classes.add(o);

					if (referingIds != null) {
						referingIds.add( new Pair<Long, IDelegationConnectorPrototype>(new Long(result.getLong(columns)), o) );
					}
				}

				result.close();
			}

			// Referenced associations are loaded only after the result set is closed and the lock
			// block is left, because dbLoadReferenced runs its own queries.
			if (recurse) {
				for (IDelegationConnectorPrototype o : classes) {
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
	 * Same as the set loader, but keyed by short name for callers that look entities up by name.
	 */
	public static LinkedHashMap<String, IDelegationConnectorPrototype> dbClassLoadIdentifiableDelegationConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDelegationConnectorPrototype( tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDelegationConnectorPrototype> dbClassLoadIdentifiableDelegationConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List< Pair<Long, IDelegationConnectorPrototype> > referingIds) {
		LinkedHashMap<String, IDelegationConnectorPrototype> classes = new LinkedHashMap<String, IDelegationConnectorPrototype>();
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

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDelegationConnectorPrototype o = dbClassLoadCreateClassDelegationConnectorPrototype( tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// When two rows share a short name, the map keeps only the later instance,
					// under the key's first insertion position; a null short name becomes a null
					// key.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add( new Pair<Long, IDelegationConnectorPrototype>(new Long(result.getLong(columns)), o) );
					}
				}

				result.close();
			}

			if (recurse) {
				for (IDelegationConnectorPrototype o : classes.values()) {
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
	 * Builds or reuses the instance for the current row. Column 1 is the row id and column 2 the
	 * discriminator, which the factory maps to a class; rows of other types yield null. A cached
	 * instance for the id is returned as is; otherwise the class is constructed reflectively and
	 * added to the cache. Reflection failures surface as IllegalStateException, while SQL failures
	 * are queued and return null.
	 */
	private static IDelegationConnectorPrototype dbClassLoadCreateClassDelegationConnectorPrototype( TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDelegationConnectorPrototype.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache lookup is keyed by the AbstractConnectorPrototype class, so an instance
			// any connector loader already created for this id is reused instead of being read
			// twice.
			IDelegationConnectorPrototype o = (IDelegationConnectorPrototype) accessor.getPersistentEntityCache().getEntity(AbstractConnectorPrototype.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// The constructor chosen matches the input: without an attribute list the
					// instance queries its own row, and with one it reads its attributes from the
					// current row of result.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDelegationConnectorPrototype) c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDelegationConnectorPrototype) c.newInstance(tresosDB, id, result, attributes);
					}
					// Adding to the cache right after construction lets later loaders and
					// association lookups find this same instance for the id.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}
	}



	/**
	 * Reloads the attributes with a query of its own.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad( null, null);
	}




	/**
	 * Reads shortName, category and uuid from a result row into this entity. Returns false when
	 * the row is missing, of another type or unreadable, and queues an error in the last two
	 * cases. A passed-in result must already be positioned on the row to read. Throws when m_dbId
	 * is negative or no TresosDB is set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		//
		// Constraints
		//
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A null list is treated like a missing result, so the own query also runs when only
			// attributes is null; the fixed attribute list then sets the column order.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DelegationConnectorPrototype_selectClassSingleAttributes");

				String[] attrs = {"shortName","category","uuid"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DelegationConnectorPrototype_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", attrs));
					}
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId); // Set id

					result = accessor.executeQuery(stmnt);
					// next() moves onto the only expected row; an id with no row returns false
					// without queuing an error.
					if (result == null || !result.next()) {
						// Nothing to read
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// A row whose discriminator differs from this class's value is refused with an
				// invalid-type error naming the class and id, so a row of another connector type
				// is never read into this instance.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// m_dbLoop stays set while the setters run, so any dbSave reached from them
				// returns at once instead of writing the loaded values back; the finally block
				// clears it on every path.
				m_dbLoop = true;
				// Attribute columns start after the id and discriminator columns, so the column
				// index is the list position plus 3: with the own list, shortName is column 3,
				// category is 4 and uuid is 5.
				int idx = attributes.indexOf("shortName") + 3;
				// The column type from the result metadata decides validity: a column reported as
				// Types.NULL marks the attribute invalid instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName( result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory( result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid( result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// Only a result set opened here is closed; a caller-supplied one stays open for
				// the caller's row loop.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// The custom attribute field is reset only on a successful read, because every failure
			// path returns before this line.
			m_customAttributes = null;

			return true;
		}
	}



	/**
	 * Passing false lets the outerPort and innerPort loaders return early when the cache already
	 * marks them loaded.
	 */
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadCompositionType( false);
		dbLoadOuterPort( false);
		dbLoadInnerPort( false);
	}





	/**
	 * Saves only when the entity is already bound and has an id, so a detached entity is left
	 * untouched; a first insert needs dbSave(TresosDB).
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave( null, DB_SAVE_BOTH);
		}
	}
	@Override
	public void dbSave( TresosDB tresosDB) throws TresosDBException {
		dbSave( tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * refs selects the work. DB_SAVE_ASSOCIATIONS alone rewrites only the association links of an
	 * already persistent entity. Any other value inserts the row when m_dbId is negative or
	 * updates it otherwise, and on insert also writes the associations if refs includes
	 * DB_SAVE_ASSOCIATIONS. A failed single statement is queued as an error and ends the save
	 * early.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves reached while dbLoad is setting attributes are ignored.
		if (m_dbLoop) {
			return;
		}

		// An entity that has an id in one TresosDB cannot be moved into another; passing the same
		// database, or none, is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH, so a value of zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Saving an already persistent entity into an explicitly given database does nothing
		// unless only associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// With no database given, the bound one is used; a given database becomes the bound one,
		// which is how a detached entity gets attached before its insert.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent must already live in the same database, so a parent composition has to be
		// saved before its connectors.
		IEntity parentEntity = (IEntity)this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();


		// A transaction is opened and committed here only when none is active; inside an outer
		// transaction the caller decides when to commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveCompositionType( DB_SAVE_ASSOCIATIONS);
				dbSaveOuterPort( DB_SAVE_ASSOCIATIONS);
				dbSaveInnerPort( DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DelegationConnectorPrototype_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DelegationConnectorPrototype_insertSingleAttributes", accessor.createInsertRow("SWC_ConnectorPrototype", "ConnectorPrototype_Type", new String[]{"shortName","category","uuid"}));
						}

						// Insert parameters: 1 is the discriminator, and 2 to 4 are shortName,
						// category and uuid in the order of the column list; invalid attributes
						// are stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (this.isShortNameValid()) {
							insertSingleAttributes.setString(2, this.getShortName());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (this.isCategoryValid()) {
							insertSingleAttributes.setString(3, this.getCategory());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (this.isUuidValid()) {
							insertSingleAttributes.setString(4, this.getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}


						// Exactly one inserted row is expected. Any other count queues an error
						// and returns before the commit, so the finally block rolls back a
						// transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated key becomes this entity's id. It must be assigned before
						// the inner port save below, which writes m_dbId into the child's row.
						m_dbId = accessor.queryId();

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					
					// Registering in the cache makes this instance the one returned by later loads
					// of the same id.
					accessor.getPersistentEntityCache().addEntity(this);

					// The owned inner port is saved even when only the entity was requested:
					// dbSetInnerPort saves the child if it has no id yet and writes this id into
					// its row. The association pass then writes the composition and outerPort
					// links and re-saves the inner port's associations.
					dbSaveInnerPort( DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveCompositionType( DB_SAVE_ASSOCIATIONS);
						dbSaveOuterPort( DB_SAVE_ASSOCIATIONS);
						dbSaveInnerPort( DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The update branch writes only the three attributes and leaves the
					// associations untouched.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DelegationConnectorPrototype_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DelegationConnectorPrototype_updateSingleAttributes", accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", new String[]{"shortName","category","uuid"}));
						}

						// Update parameters mirror the insert, with the row id added as parameter
						// 5 to select the row.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (this.isShortNameValid()) {
							updateSingleAttributes.setString(2, this.getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (this.isCategoryValid()) {
							updateSingleAttributes.setString(3, this.getCategory());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (this.isUuidValid()) {
							updateSingleAttributes.setString(4, this.getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}


						updateSingleAttributes.setLong(5, m_dbId);

						// An update that touches no row queues an error and leaves without
						// committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ConnectorPrototype"));
							return;
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}


				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// A transaction this call opened that is still open here was never committed, because
			// an early return or an exception skipped the commit, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}



	/**
	 * Removes the entity's row and ignores a non-persistent entity. Associations are released
	 * first, then custom attributes and the row are deleted, and finally the instance leaves the
	 * cache and drops its database binding.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// The unset calls run while the entity is still bound, so setOuterPort(null) can still
		// clear its foreign-key column through dbUnsetOuterPort.
		unsetAllInnerPort();
		unsetAllOuterPort();
		unsetAllCompositionType();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		//
		// Delete the entity's row from table SWC_ConnectorPrototype
		//
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DelegationConnectorPrototype_removeSingleAttributes");
				if (removeSingleAttributes  == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DelegationConnectorPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_ConnectorPrototype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

				// The delete count is not checked, so a row that is already gone passes silently;
				// a TresosDBException is queued and the commit still runs.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}


		// Cache removal and unbinding happen even when the delete failed and was only queued, so
		// afterwards the instance holds no database and no id.
		accessor.getPersistentEntityCache().removeEntity(this);

		//
		// Remove references to database
		//
		m_tresosDB = null;
		m_dbId = -1;
	}



	/**
	 * Returns the singleton factory; the custom attribute lookups at the end take their model type
	 * from it.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Default implementation
		return TresosDBFactory.getInstance();
	}

	/**
	 * Target of the outerPort reference, filled lazily by dbLoadOuterPort; it is null when no
	 * reference is set.
	 */
	private IPortPrototype m_outerPort = null;

	/**
	 * The owned inner port child, filled lazily by dbLoadInnerPort.
	 */
	private IDelegationConnectorPrototype_innerPort m_innerPort = null;


	/**
	 * Internal setter variant that forwards to setOuterPort with all its checks.
	 */
	protected void setOuterPort_( IPortPrototype outerPort) {
		setOuterPort( outerPort);
	}

	/**
	 * Returns the reference cast to the concrete port class, which throws ClassCastException for a
	 * target of another implementation.
	 */
	protected AbstractPortPrototype getOuterPort_() {
		dbLoadOuterPort( false);
		checkOuterPort();

		return (AbstractPortPrototype)m_outerPort;
	}
	/**
	 * Loads the current value first, so the comparison and the unset below see the stored
	 * reference. The old link is cleared before the field changes. Clearing it also resets
	 * m_dbIsSetOuterPort, so dbSetOuterPort does not skip writing the new id. Setting the same
	 * object again does nothing.
	 */
	@Override
	public void setOuterPort( IPortPrototype outerPort) throws TresosDBException {
		dbLoadOuterPort( false);
		if (m_outerPort == outerPort) {
			return;
		}
		checkSetOuterPort( outerPort);

		if (m_outerPort != null) {
			dbUnsetOuterPort( m_outerPort);
		}

		m_outerPort = outerPort;

		if (m_outerPort != null) {
			dbSetOuterPort( m_outerPort);
		}
	}

	/**
	 * Only a reference across two different databases is rejected; a null target, or one side
	 * without a database, passes.
	 */
	private void checkSetOuterPort( IPortPrototype outerPort) throws TresosDBException {
		if (outerPort == null) {
			return;
		}

        if (this.dbGetTresosDB() != null && outerPort.dbGetTresosDB() != null && this.dbGetTresosDB() != outerPort.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

	}

	protected void unsetAllOuterPort() throws TresosDBException {
		this.setOuterPort(null);
	}




	/**
	 * Before returning, checkOuterPort drops a reference whose target is no longer persistent
	 * while this entity is, so this getter can change state and write to the database.
	 */
	@Override
	public IPortPrototype getOuterPort() throws TresosDBException {
		dbLoadOuterPort( false);
		checkOuterPort();

		return m_outerPort;
	}


	@Override
	public boolean isOuterPortValid() throws TresosDBException {
		dbLoadOuterPort( false);
		checkOuterPort();

		return m_outerPort != null;
	}
	/**
	 * The reference is mandatory in the model even though the field may be null.
	 */
	@Override
	public boolean isOuterPortOptional() {
		return false;
	}


	/**
	 * Clears a dangling reference where this entity is persistent but the target is not, for
	 * example after the target was deleted. It goes through setOuterPort, so the column is set to
	 * NULL as well.
	 */
	private void checkOuterPort() throws TresosDBException {
		if (this.dbIsPersistent() && m_outerPort != null && !m_outerPort.dbIsPersistent()) {
			this.setOuterPort(null);
		}
	}

	private void dbSetOuterPort(IPortPrototype outerPort) throws TresosDBException {
		dbSetOuterPort( outerPort, DB_SAVE_BOTH);
	}

	/**
	 * True while the outerPort column in the database holds the current target. A successful write
	 * or dbLoadOuterPort sets it, and dbUnsetOuterPort resets it.
	 */
	private boolean m_dbIsSetOuterPort = false;

	/**
	 * Writes the target's id into this row's DelegationConnectorPrototype_OuterPort_ID column, but
	 * only when this entity is persistent and the column is not already marked written. A
	 * non-persistent target throws. SQL failures are only queued and leave the flag false, so a
	 * later save tries the write again.
	 */
	private void dbSetOuterPort(IPortPrototype outerPort, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!outerPort.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DelegationConnectorPrototype", "outerPort", getNearestIdentifiableAsPath(),"IPortPrototype"));
				}

				if (!m_dbIsSetOuterPort) {
					long otherId = outerPort.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbSetOuterPort");
					try {
						if (query == null ) {
							query = accessor.createPreparedStatement("DelegationConnectorPrototype_dbSetOuterPort", accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", null, new String[]{"DelegationConnectorPrototype_OuterPort_ID"}));
						}

						// Parameter 1 is the new column value and parameter 2 is the id of the row
						// to update.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate( query);

						m_dbIsSetOuterPort = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Sets the outerPort column to NULL when it was written. The flag is reset in every case, even
	 * for a detached entity, so the next dbSetOuterPort writes again.
	 */
	private void dbUnsetOuterPort(IPortPrototype outerPort) {
		if (dbIsPersistent() && m_dbIsSetOuterPort) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbSetOuterPort");
				try {
					if (query == null ) {
						query = accessor.createPreparedStatement("DelegationConnectorPrototype_dbSetOuterPort", accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", null, new String[]{"DelegationConnectorPrototype_OuterPort_ID"}));
					}

					// Reuses the statement from dbSetOuterPort with a NULL value.
					query.setNull(1, Types.INTEGER);					query.setLong(2, m_dbId);

					dbExecuteUpdate( query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetOuterPort = false;
	}


	/**
	 * @param recurse Defines how object is loaded. If parameter is set to true,
	 * the referenced object will be fully loaded too.
	 */

	protected void dbLoadOuterPort(boolean recurse) {

		// Loads outerPort for every delegation connector at once. A join selects all referenced
		// port prototypes together with the id of the connector pointing to each one. Every
		// connector found in the cache gets its field and written flag set, and the load is marked
		// done in the shared cache. Without recurse, a second call returns immediately for any
		// instance of this type.
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				if (!recurse) {
					// The flag key 6 is the one set at the end of this method; with recurse the
					// query runs again and can overwrite values already loaded.
					if (cache.isLoaded(this.dbGetType(), 6) ) return;
				}

				List<String> dbLoadAttributesOuterPort = Arrays.asList("shortName","category","uuid");

				PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbLoadOuterPort");

				try {
					if (query == null) {
						//
						// select with join
						//
						query = accessor.createPreparedStatement(
							"DelegationConnectorPrototype_dbLoadOuterPort",
							accessor.createSelectIdsFromJoin(
								"SWC_PortPrototype", "ID", "PortPrototype_Type",
								"SWC_ConnectorPrototype", "ID", "DelegationConnectorPrototype_OuterPort_ID",
								dbLoadAttributesOuterPort.toArray( new String[dbLoadAttributesOuterPort.size()])
							)
						);
					}

					List< Pair<Long,IPortPrototype> > referencedIds = new ArrayList< Pair<Long,IPortPrototype> >();

					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesOuterPort, recurse, referencedIds);

					// This instance is cleared first; if the join returns no row for it, it keeps
					// null, which means no reference.
					m_outerPort = null;

					boolean isDbClassLoadDelegationConnectorPrototype = false;
					for (Pair<Long,IPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						IDelegationConnectorPrototype other = (IDelegationConnectorPrototype) cache.getEntity(dbGetType(), id);
						// A connector id missing from the cache triggers one class load of all
						// delegation connectors and then one retry; the flag keeps that load from
						// repeating for later ids.
						if (other == null && !isDbClassLoadDelegationConnectorPrototype) {
							dbClassLoadDelegationConnectorPrototype( m_tresosDB, false);
							// Now we try to find the other again
							isDbClassLoadDelegationConnectorPrototype = true;
							other = (IDelegationConnectorPrototype) cache.getEntity(dbGetType(), id);
						}

						// Assigning the private fields directly bypasses setOuterPort, so nothing
						// is written to the database, and the flag is set to match the stored
						// column.
						if (other instanceof DelegationConnectorPrototype) {
							((DelegationConnectorPrototype) other).m_outerPort = referencedId.getLast();
							((DelegationConnectorPrototype) other).m_dbIsSetOuterPort = true;
						}
					}

					cache.setLoaded(this.dbGetType(), 6);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}

			}
		}

	}

	/**
	 * Rewrites the outerPort column from the in-memory reference. Nothing happens for a detached
	 * entity or a null reference, and the write is skipped while the column is marked written.
	 */
	protected void dbSaveOuterPort(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_outerPort != null) {
			dbSetOuterPort( m_outerPort, ref);
		}
	}


	protected void setInnerPort_( IDelegationConnectorPrototype_innerPort innerPort) {
		setInnerPort( innerPort);
	}

	/**
	 * Returns the child cast to the concrete inner port class after the lazy load.
	 */
	protected DelegationConnectorPrototype_innerPort getInnerPort_() {
		dbLoadInnerPort( false);

		return (DelegationConnectorPrototype_innerPort)m_innerPort;
	}
	/**
	 * Validates the new child and hands the link to the inner port class: it is called on the new
	 * child with this connector or, when clearing, on the current child with null. The field
	 * itself is not assigned here. Clearing when no child is set returns at the equality check, so
	 * the cast below never sees null.
	 */
	@Override
	public void setInnerPort( IDelegationConnectorPrototype_innerPort innerPort) throws TresosDBException {
		dbLoadInnerPort( false);
		if (m_innerPort == innerPort) {
			return;
		}
		checkSetInnerPort( innerPort);

		if (innerPort == null) {
			((DelegationConnectorPrototype_innerPort)m_innerPort).nonRecursiveSetDelegationConnectorPrototype( null);
		} else {
			((DelegationConnectorPrototype_innerPort)innerPort).nonRecursiveSetDelegationConnectorPrototype( this);
		}
	}

	/**
	 * Assigns the field and writes this connector's id into the child's row without calling back
	 * into the child; the previous child's row is not updated here. The short name cache is
	 * cleared because the child changed.
	 */
	public void nonRecursiveSetInnerPort( IDelegationConnectorPrototype_innerPort innerPort) throws TresosDBException {
		dbLoadInnerPort( false);
		if (m_innerPort == innerPort) {
			return;
		}

		m_innerPort = innerPort;

		if (m_innerPort != null) {
			dbSetInnerPort( m_innerPort);
		}
		clearShortNameCache();

	}

	/**
	 * A child that already belongs to a database but has no parent is a root entity and cannot be
	 * adopted. Children in a different database are rejected too, and identifiable children are
	 * checked against this entity's short name rules for new children.
	 */
	private void checkSetInnerPort( IDelegationConnectorPrototype_innerPort innerPort) throws TresosDBException {
		if (innerPort == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)innerPort).modelGetParent();
        if ((innerPort.dbGetTresosDB() != null && parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (this.dbGetTresosDB() != null && innerPort.dbGetTresosDB() != null && this.dbGetTresosDB() != innerPort.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

		if (innerPort instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)innerPort);
		}

	}

	protected void unsetAllInnerPort() throws TresosDBException {
		this.setInnerPort(null);
	}




	@Override
	public IDelegationConnectorPrototype_innerPort getInnerPort() throws TresosDBException {
		dbLoadInnerPort( false);

		return m_innerPort;
	}


	@Override
	public boolean isInnerPortValid() throws TresosDBException {
		dbLoadInnerPort( false);

		return m_innerPort != null;
	}
	@Override
	public boolean isInnerPortOptional() {
		return false;
	}


	private void dbSetInnerPort(IDelegationConnectorPrototype_innerPort innerPort) throws TresosDBException {
		dbSetInnerPort( innerPort, DB_SAVE_BOTH);
	}

	/**
	 * Makes sure the child exists in the database, saving it when it has no id yet or when
	 * associations are requested. It then writes this connector's id into the child's owner column
	 * in SWC_DelegationConnectorPrototype_innerPort. It does nothing for a detached connector.
	 */
	private void dbSetInnerPort(IDelegationConnectorPrototype_innerPort innerPort, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!innerPort.dbIsPersistent()) {
					((IPersistentEntity)innerPort).dbSave( m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)innerPort).dbSave( m_tresosDB, ref);
				}

				long otherId = innerPort.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbSetInnerPort");
				try {
					if (query == null ) {
						query = accessor.createPreparedStatement("DelegationConnectorPrototype_dbSetInnerPort", accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[]{"DelegationConnectorPrototype_innerPort_DelegationConnectorPrototype_ID"}));
					}

					// Here parameter 1 is this connector's id (the column value) and parameter 2
					// is the child's id (the row), the reverse of the outerPort update.
					query.setLong(1, m_dbId);					query.setLong(2, otherId);

					dbExecuteUpdate( query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}


	/**
	 * @param recurse Defines how object is loaded. If parameter is set to true,
	 * the referenced object will be fully loaded too.
	 */

	protected void dbLoadInnerPort(boolean recurse) {

		// Mirrors dbLoadOuterPort but reads the child table directly: each child row carries the
		// owning connector's id in its last column, and each cached owner gets its m_innerPort. An
		// empty attribute list is passed to the child loader.
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				if (!recurse) {
					if (cache.isLoaded(this.dbGetType(), 7) ) return;
				}

				List<String> dbLoadAttributesInnerPort = Arrays.asList();

				PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbLoadInnerPort");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"DelegationConnectorPrototype_dbLoadInnerPort",
							accessor.createSelectRow(
								"SWC_DelegationConnectorPrototype_innerPort", "ID", null, "DelegationConnectorPrototype_innerPort_DelegationConnectorPrototype_ID",
								dbLoadAttributesInnerPort.toArray( new String[dbLoadAttributesInnerPort.size()])
							)
						);
					}

					List< Pair<Long,IDelegationConnectorPrototype_innerPort> > referencedIds = new ArrayList< Pair<Long,IDelegationConnectorPrototype_innerPort> >();

					DelegationConnectorPrototype_innerPort.dbClassLoadDelegationConnectorPrototype_innerPort(m_tresosDB, query, dbLoadAttributesInnerPort, recurse, referencedIds);

					// This instance is cleared first, so it keeps null when no child row names it
					// as owner.
					m_innerPort = null;

					boolean isDbClassLoadDelegationConnectorPrototype = false;
					for (Pair<Long,IDelegationConnectorPrototype_innerPort> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						IDelegationConnectorPrototype other = (IDelegationConnectorPrototype) cache.getEntity(dbGetType(), id);
						// The same single retry as for outerPort: one full class load of
						// connectors, then one more cache lookup.
						if (other == null && !isDbClassLoadDelegationConnectorPrototype) {
							dbClassLoadDelegationConnectorPrototype( m_tresosDB, false);
							// Now we try to find the other again
							isDbClassLoadDelegationConnectorPrototype = true;
							other = (IDelegationConnectorPrototype) cache.getEntity(dbGetType(), id);
						}

						// Direct field assignment writes nothing back to the database.
						if (other instanceof DelegationConnectorPrototype) {
							((DelegationConnectorPrototype) other).m_innerPort = referencedId.getLast();
						}
					}

					cache.setLoaded(this.dbGetType(), 7);
					// The short name cache is cleared because the loaded child may differ from the
					// one seen before.
					clearShortNameCache();


				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}

	}

	/**
	 * Saves and relinks the owned child; a detached connector or a missing child is skipped.
	 */
	protected void dbSaveInnerPort(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_innerPort != null) {
			dbSetInnerPort( m_innerPort, ref);
		}
	}



	/**
	 * Lists the types that may contain a delegation connector, although modelGetParent below
	 * consults only the composition type.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList( new Class[]{IARPackage.class, IAUTOSAR.class, ICompositionType.class});
	}

	@Override
	public IClassEntity modelGetParent() {
		// The containing composition is the parent. Without one the connector has no parent, and
		// dbSave checks the parent's database only when a parent exists.
		IClassEntity parent = (IClassEntity)getCompositionType();
		if (parent != null) {
			return parent;
		}


		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a new entity through the protected constructor, with a random UUID and no database
	 * arguments.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DelegationConnectorPrototype();
	}


	@Override
	public String modelGetName( IClassEntity entity) {
		// Only the object currently held as inner port gets a name; the comparison is by identity,
		// so any other object gets null.
		if (entity instanceof IDelegationConnectorPrototype_innerPort && this.getInnerPort() == entity) {
			return "innerPort";
		}



		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list; the
	 * reference and attribute name lists below follow the same pattern.
	 */
	static private List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("innerPort");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity innerPort = (IClassEntity)this.getInnerPort();
		if (innerPort != null) {
			results.add(innerPort);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Child names other than innerPort throw TresosDBException, as in the other name-based
		// model methods below.
		switch (name) {
		case "innerPort":
			IClassEntity innerPort = (IClassEntity)this.getInnerPort();
			if (innerPort != null) {
				results.add(innerPort);
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "innerPort":
			if ( !(child instanceof IDelegationConnectorPrototype_innerPort)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDelegationConnectorPrototype_innerPort.class.getSimpleName());
			}
			// Adding replaces any current inner port, because the child is single-valued.
			this.setInnerPort( (IDelegationConnectorPrototype_innerPort) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "innerPort":
			if ( !(child instanceof IDelegationConnectorPrototype_innerPort)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDelegationConnectorPrototype_innerPort.class.getSimpleName());
			}
			// The given child is only type-checked; whatever inner port is set gets removed, even
			// if it is a different object.
			this.setInnerPort( null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "innerPort":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "innerPort":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "innerPort":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Always throws: innerPort is single-valued and unordered, and unknown names are rejected too.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "innerPort":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	static private List<String> s_modelReferenceNames = null;



	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "innerPort":
			return IDelegationConnectorPrototype_innerPort.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("outerPort");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * getOuterPort is called twice, and each call may first load the reference or drop a dangling
	 * one.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (this.getOuterPort() != null) {
			results.add((IClassEntity)this.getOuterPort());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "outerPort":
			if (this.getOuterPort() != null) {
				results.add((IClassEntity)this.getOuterPort());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "outerPort":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "outerPort":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "outerPort":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "outerPort":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "outerPort":
			if ( !(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			// Adding replaces any existing reference, because outerPort is single-valued.
			this.setOuterPort( (IPortPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "outerPort":
			if ( !(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			// As with the child, removal clears the reference whichever object is passed.
			this.setOuterPort( null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "outerPort":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	static private List<String> s_modelAttributeNames = null;


	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "outerPort":
			return IPortPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("shortName","category","uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			if (this.isShortNameValid()) {
				results.add( this.getShortName());
			}
			break;
		case "category":
			if (this.isCategoryValid()) {
				results.add( this.getCategory());
			}
			break;
		case "uuid":
			if (this.isUuidValid()) {
				results.add( this.getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Values come in attribute-name order, but invalid ones are left out, so a value's position in
	 * the list is not fixed.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (this.isShortNameValid()) {
			results.add( this.getShortName());
		}
		if (this.isCategoryValid()) {
			results.add( this.getCategory());
		}
		if (this.isUuidValid()) {
			results.add( this.getUuid());
		}

		return results;
	}

	/**
	 * The value is cast to String, so any other type throws ClassCastException; each call replaces
	 * the single value.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			this.setShortName( (String) value);
			break;
		case "category":
			this.setCategory( (String) value);
			break;
		case "uuid":
			this.setUuid( (String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored, and the named attribute is made invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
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


	//
	// Verify
	//

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A non-null status receives a not-supported entry naming this class, and no check is
		// performed.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.DelegationConnectorPrototype"));
		}
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DelegationConnectorPrototype");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DelegationConnectorPrototype", attributeName);
	}

}

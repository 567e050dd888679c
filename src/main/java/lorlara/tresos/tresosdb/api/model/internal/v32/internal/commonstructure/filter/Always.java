package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of ALWAYS
 */
public class Always extends AbstractDataFilter
		implements IPersistentEntity, IAlways, IConstants, IModelElementNames {

	/**
	 * The interface is returned, not this implementation class, so callers compare against the
	 * public type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IAlways.class;
	}

	/**
	 * The discriminator value of this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(Always.class);

	/**
	 * Default constructor.
	 */
	public Always() {
	}

	/**
	 * This constructor, like the next one, is called reflectively by dbClassLoadCreateClassAlways.
	 * Removing either one breaks loading of rows of this type.
	 */
	@Deprecated
	public Always(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public Always(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reattaching to the same TresosDB is a no-op, so the superclass work is skipped.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Create instances of the class from database.
	 * 
	 * @param tresosDB
	 *            TresosDB to query the database
	 *
	 * @param recurse
	 *            True if recursive load should be performed.
	 * @return Class instances found in database for the given class. If no instances are found, the list will be
	 *         empty.
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */
	public static LinkedHashSet<IAlways> dbClassLoadAlways(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor under this name, so the SQL is built only
		// on the first call.
		PreparedStatement selectIds = accessor.getPreparedStatement("Always_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("Always_selectIds",
					accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
		}
		// A null attribute list means each row is built through the id constructor, which runs
		// dbLoad.
		return dbClassLoadAlways(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Create an instance of the class from database based on the primary key.
	 * 
	 * @param tresosDB
	 *            TresosDB to query the database
	 * @param id
	 *            Primary key of the class to load
	 * @param recurse
	 *            True if recursive load should be performed.
	 * @return If an instance matching the id was found, this instance is returned, else null
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */

	public static IAlways dbClassLoadAlways(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("Always_selectClassById",
				accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));

		try {
			// The id is bound to the statement's single parameter. If binding fails, the error is
			// queued and null is returned.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IAlways> loadedClasses = dbClassLoadAlways(tresosDB, selectClassById, null, recurse);
		// Only the first entity is returned. An id that matches no row, or a row that is skipped,
		// gives null.
		if (loadedClasses != null && loadedClasses.size() > 0) {
			return loadedClasses.iterator().next();
		}
		return null;
	}

	/**
	 * Create instances from the result of a query.
	 * 
	 * @param tresosDB
	 *            TresosDB to query the database
	 * @param statement
	 *            A statement possible with parameters to load objects from
	 * @param attributes
	 *            List of attributes to load. Null means all attributes
	 * @param recurse
	 *            True if recursive load of references should be performed
	 * @return List containing the loaded objects, or an empty list
	 */
	public static LinkedHashSet<IAlways> dbClassLoadAlways(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadAlways(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Create instances from the result of a query.
	 * 
	 * @param tresosDB
	 *            TresosDB to query the database
	 * @param statement
	 *            A statement possible with parameters to load objects from
	 * @param attributes
	 *            List of attributes to load. Null means all attributes
	 * @param recurse
	 *            True if recursive load of references should be performed
	 * @param referingIds
	 *            If this param is set, all ids of the referring entity will be stored here. This is expected to be the
	 *            last column returned by the prepared statement.
	 * @return List containing the loaded objects, or an empty list
	 */
	public static LinkedHashSet<IAlways> dbClassLoadAlways(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IAlways>> referingIds) {

		LinkedHashSet<IAlways> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query, the row loop and closing the result all run while holding the accessor's
			// lock, so no other thread can use the shared statement or entity cache during that
			// time. The recursive load below runs only after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				// check result
				if (result == null) {
					return classes;
				}

				// The referring id is read from the last column, so the column count is looked up
				// only when referingIds is given. When it is null, the -1 placeholder is never
				// used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// retrieve the data
				while (result.next()) {
					IAlways o = dbClassLoadCreateClassAlways(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The cache hands back the same instance for a repeated id, so duplicate rows
					// collapse in the set. referingIds still gets one pair per row, so one entity
					// can appear there several times.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}
			// References are resolved only after the result set is closed and the lock is
			// released. Each entity's dbLoadReferenced may run its own queries on the same
			// accessor.
			if (recurse) {
				for (IAlways o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			// An SQLException during iteration is queued, not thrown. Entities built before the
			// failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Construct object of the valid class which is required depending on the discriminator value. This requires that
	 * all appropriate JOINs and attributes are selected
	 * 
	 * @param tresosDB
	 *            Used interface to TresosDB
	 * @param result
	 *            JDBC result
	 * @param attributes
	 *            loaded attribute names (including ID)
	 * @return Instance of the class or null
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */
	private static IAlways dbClassLoadCreateClassAlways(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must be the ID and column 2 the discriminator, as produced by the select
			// statements built in this class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}

			// A row whose discriminator maps to a class outside IAlways is skipped. The caller
			// then continues with the next row.
			if (!IAlways.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by AbstractDataFilter.class, so all data filter subclasses share
			// one id space. A cached instance is returned as it is and is not reloaded from this
			// row, even when attributes are given.
			IAlways o = (IAlways) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
			if (o == null) {

				try {

					if (attributes == null) {
						// With no attribute list, the (TresosDB, long) constructor is used and the
						// entity loads itself by id. Otherwise the constructor that reads the
						// preloaded row is used. Every concrete class a discriminator maps to must
						// declare the constructor that is needed here.
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IAlways) c.newInstance(tresosDB, Long.valueOf(id));
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class,
								List.class);
						o = (IAlways) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
					}
					// The entity is cached only after it is fully constructed, so later loads of
					// the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// A missing constructor or a failure inside it is raised unchecked. Unlike SQL
					// errors, it is not queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),
							e);
				}

			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Load object from database according to primary key id.
	 * 
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load object from database according to primary key id.
	 * 
	 * @param result
	 *            A preloaded result set, or null
	 * @param attributes
	 *            List containing the loaded attributes, or null
	 * @return True if loading was performed
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the owning TresosDB must be set before loading. This type has no own
		// columns to read, so result and attributes are not used. Only the custom attribute cache
		// is reset, so it is read again on next access.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Load all references of the object.
	 * 
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadReceiverComSpec(false);
		dbLoadSignalPort(false);
		dbLoadTransmissionModeCondition(false);
	}

	/**
	 * Save object to the database. Object will be added if it is not yet in the tresosDB. Otherwise it is updated and
	 * all mandatory members are saved also.
	 * 
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null) {
			if (m_dbId >= 0) {
				// A detached or not yet persistent object is left untouched. Inserting requires
				// dbSave(TresosDB). refs 3 saves both the row and the references.
				dbSave(null, DB_SAVE_BOTH);
			}
		}
	}

	/**
	 * Save object to the database. Only valid if object is not part of another tresosDB.
	 * 
	 * @param tresosDB
	 *            TresosDB to save the object to
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save object to the database.
	 * 
	 * @param tresosDB
	 *            TresosDB to save the object to
	 * @param refs
	 *            Determines how references should be saved.
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Guards against re-entry while a save of this object is already under way, for example
		// when saving references leads back here.
		if (m_dbLoop) {
			return;
		}

		if (tresosDB != null) {
			// An object persisted in one TresosDB cannot be saved into another.
			if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// refs is a bit set: bit 1 covers the row and bit 2 covers the references. A value with
		// neither bit set, such as 0 or 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Passing a TresosDB for an already persistent object only attaches it. Only refs 2
		// continues, to save its references.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// add only to database
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent must already belong to the target TresosDB, so a child is never stored before
		// its parent.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				// parent is not already part of the database, throw an error
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened, committed and rolled back here only if none is active. Inside a
		// caller's transaction, this save joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			// refs 2 saves references only and needs an existing row. The row itself is not
			// written.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);

				dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);

				dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);

			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("Always_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("Always_insertSingleAttributes",
									accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[0]));
						}

						// The discriminator is the only column written. It is what getClass maps
						// back to this type when the row is loaded.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// Exactly one inserted row is expected. On early return the commit is
						// skipped, so a transaction opened here is rolled back in finally. Inside
						// a caller's transaction, only an error is queued.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated id must be assigned before custom attributes are saved and
						// before the entity is cached, because both need it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// A new object reaches here with refs 1 or 3, since refs 2 was handled above.
					// Only refs with bit 2 set also saves references.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);

						dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);

						dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);

					}
				} else {

					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("Always_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("Always_updateSingleAttributes",
									accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type",
											new String[0]));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// Parameter 1 is the discriminator and parameter 2 is the row id for the
						// WHERE clause.
						updateSingleAttributes.setLong(2, m_dbId);

						// Anything other than exactly one updated row counts as failure. The
						// commit is skipped, so a transaction opened here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}
			}

			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached with an open transaction only when the commit above was skipped or failed,
			// so this rolls back only what this call began.
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete object from database. The db id will be set to -1.
	 * 
	 * @throws TresosDBException
	 *             If an error occurs while accessing the database
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an object that was never saved does nothing.
		if (dbIsPersistent() == false) {
			return;
		}

		// References and custom attributes are removed before the main row, so nothing is left
		// pointing at a deleted id.
		unsetAllReceiverComSpec();

		unsetAllSignalPort();

		unsetAllTransmissionModeCondition();

		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Always_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("Always_removeSingleAttributes",
							accessor.deleteRowById("CMN_DataFilter", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked. A failing delete statement only queues an
				// error, and the transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

			}

			if (hasTransaction == false) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}

		}

		// The object is evicted and detached whether or not the delete succeeded. Afterwards
		// dbIsPersistent is false and a second dbDelete does nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the ITresosDBFactory responsible for this object.
	 * 
	 * @return ITresosDBFactory instance of the model factory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Returns a list with all possible parent types.
	 * 
	 * @return List of possible parent classes.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Each call returns a new fixed-size list. Adding to or removing from it throws
		// UnsupportedOperationException.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class,
				ICommunicationConnector.class, IComponentType.class, IEcuInstance.class, IIPduTiming.class,
				IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class, IReceiverComSpec.class,
				ISignalIPdu.class, ISignalPort.class, ITransmissionModeCondition.class,
				ITransmissionModeDeclaration.class });
	}

	/**
	 * Return the parent of an instance.
	 *
	 * @return Derived a parent that refers this instance or null, if this instance does not have a parent.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The parents are checked in a fixed order: receiver com spec, then signal port, then
		// transmission mode condition. The first one that is set wins, so the order matters if
		// more than one is set.
		IClassEntity parent = (IClassEntity) getReceiverComSpec();
		if (parent != null) {
			return parent;
		}

		parent = (IClassEntity) getSignalPort();
		if (parent != null) {
			return parent;
		}

		parent = (IClassEntity) getTransmissionModeCondition();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * Return true if this instance currently has a parent, i.e. {@link #modelGetParent()} does not return null.
	 *
	 * @return true if this instance has a parent.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Create a new instance of class {@link Always}.
	 * 
	 * @return the new instance of class {@link Always}
	 */
	@Override
	public IClassEntity newInstance() {
		return new Always();
	}

	/**
	 * Returns the name of a class instance, return null if the instance has no name.
	 *
	 * @param entity
	 *            The class instance to get the name for
	 * @return Name of the class instance or null
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * Returns true if the instance accepts children otherwise false.
	 * 
	 * @return True for instances which accept children otherwise false
	 */
	public boolean modelAcceptsChilds() {
		// This stays consistent with modelGetChildNames returning an empty list.
		return false;
	}

	/**
	 * Returns the names of all child types.
	 *
	 * @return A list of all possible child reference names
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns all childs of this instance, of all child types. All returned references must be the same instances as
	 * defined in {@link #modelGetChildNames()}.
	 *
	 * @return List of all child instances
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty mutable list is returned on each call, so callers may change it without
		// affecting this entity.
		return new LinkedList<>();
	}

	/**
	 * Returns all childs with a given type name of this instance. The given name must be the same references as defined
	 * in {@link #modelGetChildNames()}.
	 *
	 * @return List of all child instances with a given type name.
	 * @param name
	 *            Name of the child type
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}

	/**
	 * Add a new child instance.
	 *
	 * @param name
	 *            Child type name to be added
	 * @param child
	 *            Child instance to be added.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This type has no children, so every name is rejected. A null name throws
		// NullPointerException, because a switch on a null String does that.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

	/**
	 * Remove an existing child instance.
	 *
	 * @param name
	 *            Child type name to be removed.
	 * @param child
	 *            Child instance to be removed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Verifies if the given child type name refers to a single valued child.
	 *
	 * @param name
	 *            Name of the child instance.
	 * @return True if the child is single valued, else false.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Test if the given child is ATP splitable.
	 *
	 * @param name
	 *            Name of the child instance.
	 * @return True if the child is atp splitable otherwise false.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Test if the given child is ordered.
	 *
	 * @param name
	 *            Name of the child instance.
	 * @return True if the child is ordered otherwise false.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sort the child instances according to the specified order.
	 *
	 * @param name
	 *            Name of the child instance.
	 * @param comparator
	 *            The comparator used to sort the childs.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Get the type of the given child instance.
	 *
	 * @param name
	 *            Name of the child instance.
	 * @return The class type of the child instance.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the names of all association reference types.
	 *
	 * @return A list of all possible association reference names
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns all association references, of all reference types. All returned references must be the same instances as
	 * defined in {@link #modelGetReferenceNames()}.
	 *
	 * @return List of all association reference instances
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	/**
	 * Returns all association references with a given type name of this instance. The given name must be the same
	 * references as defined in {@link #modelGetReferenceNames()}.
	 *
	 * @return List of all child instances with a given type name.
	 * @param name
	 *            Name of the reference type name
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// This type has no association references, so any name, including a known one of another
		// type, throws.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Test if the given reference is ATP splitable.
	 *
	 * @param name
	 *            Name of the association reference type.
	 * @return True if the association reference is atp splitable otherwise false.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Test if the given reference is an original reference. If false, the reference is a splitable reference.
	 *
	 * @param name
	 *            Name of the association reference type.
	 * @return True if the association reference is an original reference otherwise false.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Test if the given reference is ordered.
	 *
	 * @param name
	 *            Name of the association reference instance.
	 * @return True if the association reference is ordered otherwise false.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sort the association references according to the specified order.
	 *
	 * @param name
	 *            Name of the association reference instance.
	 * @param comparator
	 *            The comparator used to sort the association reference type.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add a new association reference instance.
	 *
	 * @param name
	 *            Association type name to be added
	 * @param ref
	 *            Association instance to be added.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Remove an existing association instance.
	 *
	 * @param name
	 *            Association type name to be removed.
	 * @param ref
	 *            Association instance to be removed.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Verify if the given assocation name is a single valued reference.
	 *
	 * @param name
	 *            Name of the association instance.
	 * @return True if the association is a single valued reference otherwise false.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Get the type of the given association instance.
	 *
	 * @param name
	 *            Name of the association instance.
	 * @return The class type of the association instance.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns the names of all attribute values.
	 *
	 * @return Names of all possible attribute values.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns all attributes of the given type name.
	 *
	 * @param name
	 *            Type name of an attribute. See {@link #modelGetAttributeNames()}
	 * @return All attributes of the given type name.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Returns All attributes of the class type.
	 *
	 * @return Names of all possible attribute values.
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<>();
	}

	/**
	 * Assign a value to the given attribute type name.
	 *
	 * @param name
	 *            Type name of the attribute.
	 * @param value
	 *            Value of the attribute.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// This type has no attributes, so every name is rejected, as in the other switch-only
		// accessors here.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Remove the attribute with the given type name and value.
	 *
	 * @param name
	 *            Name of the attribute.
	 * @param value
	 *            Value of the given attribute.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verify if the given attribute name is a single valued attribute.
	 *
	 * @param name
	 *            Name of the attribute.
	 * @return True if the attribute is single valued otherwise false.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Get the type of the given attribute.
	 *
	 * @param name
	 *            Name of the attribute.
	 * @return Type of the attribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verifies the object and fills the given APIOperationStatus with information about the verification
	 *
	 * @param verifier
	 *            Verifier to be used to verify the object and which takes care about registered rules and where to log
	 *            errors
	 * @param recursive
	 *            If true, the verification will be done recursively
	 * @param status
	 *            APIOperationStatus that will be filled with the operation status in case of errors, may be <code>
	 *            null</code> to ignore all occuring verification issues
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is reported as unsupported rather than passed. A null status discards the
		// report, and recursive has no effect.
		if (null != status) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.Always"));
		}
	}

	/**
	 * Get a map of all custom attribute definitions for this entity.
	 *
	 * @return A Map of all custom attribute definitions for this entity
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The definitions are looked up by the model type and the literal type name, so they match
		// what was registered under "Always".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
				"Always");
	}

	/**
	 * Returns the AbstractAttributeDefinition for a custom attribute.
	 *
	 * @param attributeName
	 *            name of the attribute to get the definition for
	 * @return attribute definition or <code>null</code> if the requested name is not registered
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
				"Always",
				attributeName);
	}

}

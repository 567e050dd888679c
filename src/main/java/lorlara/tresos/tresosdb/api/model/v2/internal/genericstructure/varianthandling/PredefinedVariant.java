package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Implementation of a {@link IPredefinedVariant} to perform database operations.
 * 
 * @generated
 */
public class PredefinedVariant extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IPredefinedVariant, IConstants, IModelElementNames {

	/**
	 * Constructor for internal use only.
	 * 
	 * @generated
	 */
	protected PredefinedVariant() {
		//enforce uuid for objects
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor with obligatory parameters.
	 * 
	 * @generated
	 */
	public PredefinedVariant(final String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		//enforce uuid for objects
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IPredefinedVariant.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public Class<?> dbGetType() {
		return PredefinedVariant.class;
	}

	/**
	 * Creates the entity with the given id and loads its attributes from the database.
	 * 
	 * @param id
	 */
	@Deprecated
	public PredefinedVariant(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates the entity with the given id and loads its attributes from the given result set.
	 * 
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public PredefinedVariant(final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of {@link PredefinedVariant} from the database.
	 * 
	 * @param tresosDB the DB context for the load
	 * @param recurse <code>true</code> to also load the referenced entities of each loaded instance
	 * @return {@link LinkedHashSet} of {@link IPredefinedVariant}s
	 * @generated
	 */
	public static LinkedHashSet<IPredefinedVariant> dbClassLoadPredefinedVariant(final TresosDB tresosDB,
			final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PredefinedVariant_selectIds"); //$NON-NLS-1$
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("PredefinedVariant_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("CMN2_PredefinedVariant", "ID", null, null) //$NON-NLS-1$ //$NON-NLS-2$
			);
		}
		return dbClassLoadPredefinedVariant(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one instance from the database by its id.
	 * 
	 * @param tresosDB the DB context for the load
	 * @param id the id of the object which should be loaded from the database
	 * @param recurse <code>true</code> to also load the referenced entities of the loaded instance
	 * @return the object, which was persisted in the database with the given id, or <code>null</code>
	 * @generated
	 */
	public static IPredefinedVariant dbClassLoadPredefinedVariant(final TresosDB tresosDB, final long id,
			final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("PredefinedVariant_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("CMN2_PredefinedVariant", "ID", null, null) //$NON-NLS-1$ //$NON-NLS-2$
		);
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPredefinedVariant> loadedClasses = dbClassLoadPredefinedVariant(tresosDB, selectClassById, null,
				recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Creates/fetches and loads a set of {@link PredefinedVariant} using the given {@link TresosDB} by using SELECT
	 * statements.
	 * This call is only aware of its own table and loads only its own single table attributes.
	 * 
	 * @generated
	 */
	public static LinkedHashSet<IPredefinedVariant> dbClassLoadPredefinedVariant(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadPredefinedVariant(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Creates/fetches and loads a set of {@link PredefinedVariant} using the given {@link TresosDB} by using SELECT
	 * statements.
	 * This call is only aware of its own table and loads only its own single table attributes.
	 * 
	 * @param tresosDB The {@link TresosDB} where the database access should be performed on.
	 * @param statement The {@link PreparedStatement} which provides the database query.
	 * @param attributes A {@link List} containing all attributes which are provided by the {@link PreparedStatement},
	 *            or {@code null} to let each entity load its attributes itself.
	 * @param recurse Specifies if all referenced objects should be loaded as well ({@code true}) or only this entity
	 *            ({@code false})
	 * @param referingIds a list which is used to return referenced ids of each loaded entity
	 * @generated
	 */
	public static LinkedHashSet<IPredefinedVariant> dbClassLoadPredefinedVariant(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IPredefinedVariant>> referingIds) {
		final LinkedHashSet<IPredefinedVariant> classes = new LinkedHashSet<IPredefinedVariant>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					final IPredefinedVariant o = dbClassLoadCreateClassPredefinedVariant(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) { // the referring id is taken from the last column
						referingIds.add(new Pair<Long, IPredefinedVariant>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IPredefinedVariant o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates/fetches and loads a {@link LinkedHashMap} of {@link PredefinedVariant} using the given {@link TresosDB}
	 * by using SELECT statements.
	 * This call is only aware of its own table and loads only its own single table attributes.
	 * 
	 * @generated
	 */
	public static LinkedHashMap<String, IPredefinedVariant> dbClassLoadIdentifiablePredefinedVariant(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiablePredefinedVariant(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Creates/fetches and loads a {@link LinkedHashMap} of {@link PredefinedVariant} using the given {@link TresosDB}
	 * by using SELECT statements. The entities are keyed by their short name.
	 * This call is only aware of its own table and loads only its own single table attributes.
	 * 
	 * @param tresosDB The {@link TresosDB} where the database access should be performed on.
	 * @param statement The {@link PreparedStatement} which provides the database query.
	 * @param attributes A {@link List} containing all attributes which are provided by the {@link PreparedStatement},
	 *            or {@code null} to let each entity load its attributes itself.
	 * @param recurse Specifies if all referenced objects should be loaded as well ({@code true}) or only this entity
	 *            ({@code false})
	 * @param referingIds a list which is used to return referenced ids of each loaded entity
	 * @generated
	 */
	public static LinkedHashMap<String, IPredefinedVariant> dbClassLoadIdentifiablePredefinedVariant(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, List<Pair<Long, IPredefinedVariant>> referingIds) {

		final LinkedHashMap<String, IPredefinedVariant> classes = new LinkedHashMap<String, IPredefinedVariant>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					final IPredefinedVariant o = dbClassLoadCreateClassPredefinedVariant(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) { // the referring id is taken from the last column
						referingIds.add(new Pair<Long, IPredefinedVariant>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IPredefinedVariant o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates/loads a {@link PredefinedVariant} if no instance with the id of the current row is already cached
	 * within the given {@link TresosDB}.
	 * 
	 * @param tresosDB the {@link TresosDB} context for the database access and caching
	 * @param result the {@link ResultSet} positioned on the row of the entity
	 * @param attributes the attributes contained in the given {@link ResultSet}
	 * @return a PredefinedVariant with loaded values
	 * @throws TresosDBException
	 * @generated
	 */
	private static IPredefinedVariant dbClassLoadCreateClassPredefinedVariant(final TresosDB tresosDB,
			final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPredefinedVariant o = (IPredefinedVariant) accessor.getPersistentEntityCache().getEntity(
					PredefinedVariant.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new PredefinedVariant(tresosDB, id);
				} else {
					o = new PredefinedVariant(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads this objects <code>single table</code> attributes from the database by using SELECT. Only valid, if the
	 * object is already persistent within a {@link TresosDB}.
	 * 
	 * @return <code>true</code> if the reloading from the database was successful, <code>false</code> otherwise.
	 * @throws TresosDBException if the id is not set or if the {@link TresosDB} is not set
	 * @generated
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * This method loads only this objects <code>single table</code> attributes from the database by using SELECT.
	 * 
	 * @param result {@link ResultSet} containing the selected values of this very objects table
	 * @param attributes {@link List} of column names available in the given result set.
	 * @return False in case of failed load (e.g. sql error) and true in all other cases.
	 * @throws TresosDBException if the id is not set or if the {@link TresosDB} is not set
	 * @generated
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PredefinedVariant_selectClassSingleAttributes"); //$NON-NLS-1$
				final String[] attrs = { "category", "uuid", "shortName" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("PredefinedVariant_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById("CMN2_PredefinedVariant", "ID", null, attrs) //$NON-NLS-1$ //$NON-NLS-2$
						);
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					//query database
					result = accessor.executeQuery(stmnt);
					if ((result == null) || !(result.next())) {
						return false;
					}
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			//set attributes (column 1 holds the id)
			try {
				m_dbLoop = true;
				int idx;
				idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				//close query if this was an own query inside this method
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		//load references 
		dbLoadIncludedVariant(false);
		dbLoadSwSystemconstantValueSet(false);
		dbLoadARPackage(false);
		dbLoadPostBuildVariantCriterionValueSet(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// do not save while the attributes of this object are being loaded
		if (m_dbLoop) {
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}

		// an already persistent object is only saved again for its references
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// set reference
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// start transaction if no transaction has yet been started by the caller
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				}

				//update references
				dbSaveIncludedVariant(DB_SAVE_ASSOCIATIONS);
				dbSaveSwSystemconstantValueSet(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSavePostBuildVariantCriterionValueSet(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// insert new object
					// prepare query for insertion of our specific single attributes
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("PredefinedVariant_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"PredefinedVariant_insertSingleAttributes", //$NON-NLS-1$
											accessor.createInsertRow("CMN2_PredefinedVariant", null, new String[] { //$NON-NLS-1$
													"category", "uuid", "shortName" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
									);
						}
						// insert single values
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// execute the statement
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
						// Retrieve the new ID
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save custom attribute values
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						//update references
						dbSaveIncludedVariant(DB_SAVE_ASSOCIATIONS);
						dbSaveSwSystemconstantValueSet(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSavePostBuildVariantCriterionValueSet(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update existing object
					// prepare query for updating of our specific single
					// attributes
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("PredefinedVariant_updateSingleAttributes"); //$NON-NLS-1$
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"PredefinedVariant_updateSingleAttributes", //$NON-NLS-1$
											accessor.createUpdateRow("CMN2_PredefinedVariant", "ID", null, new String[] { //$NON-NLS-1$ //$NON-NLS-2$
													"category", "uuid", "shortName" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
									);
						}
						// update single values
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// add object id to statement
						updateSingleAttributes.setLong(4, m_dbId);
						// execute the statement
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_PredefinedVariant")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							return;
						}

					} catch (TresosDBException dbex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbex.getMessage()));
						return;
					}
				}
			}

			// only commit if no transaction has been started by the caller
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// rollback transaction only if no transaction has been started by the caller
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes this very object from the database by using DELETE, after removing all its references and custom
	 * attributes.
	 * 
	 * @generated
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		unsetAllIncludedVariant();
		unsetAllSwSystemconstantValueSet();
		unsetAllPostBuildVariantCriterionValueSet();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// start transaction if no transaction has yet been started by
			// the caller
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// try to delete the element itself
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("PredefinedVariant_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"PredefinedVariant_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("CMN2_PredefinedVariant", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// only commit if no transaction has been started by the caller
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// rollback transaction only if no transaction has been started by
			// the caller
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		accessor.getPersistentEntityCache().removeEntity(this);

		// remove object id
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * @generated
	 */
	private LinkedHashSet<IPredefinedVariant> m_includedVariants = null;

	/**
	 * @generated
	 */
	private LinkedHashSet<ISwSystemconstantValueSet> m_swSystemconstantValueSets = null;

	/**
	 * @generated
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * @generated
	 */
	private LinkedHashSet<IPostBuildVariantCriterionValueSet> m_postBuildVariantCriterionValueSets = null;

	/**
	 * 
	 * @generated
	 */
	protected void setIncludedVariants_(final Set<IPredefinedVariant> includedVariants) {
		final Set<? extends IPredefinedVariant> entities = getIncludedVariants();
		if (entities != null) {
			for (final IPredefinedVariant entity : new ArrayList<IPredefinedVariant>(entities)) {
				removeIncludedVariant(entity);
			}
		}
		if (includedVariants != null) {
			for (final IPredefinedVariant entity : includedVariants) {
				addIncludedVariant(entity);
			}
		}
	}

	/**
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<PredefinedVariant> getIncludedVariants_() {
		dbLoadIncludedVariant(false);
		checkIncludedVariant();
		Object result = m_includedVariants;
		return (LinkedHashSet<PredefinedVariant>) result;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void addIncludedVariant(final IPredefinedVariant includedVariant) throws TresosDBException {
		Assert.assertNotNull("includedVariant", includedVariant); //$NON-NLS-1$
		dbLoadIncludedVariant(false);
		if (m_includedVariants.contains(includedVariant)) {
			return;
		}
		checkAddIncludedVariant(includedVariant);
		// add own relation
		m_includedVariants.add(includedVariant);
		// persist the relation in the database
		dbSetIncludedVariant(includedVariant);
	}

	/**
	 * 
	 * @param includedVariant
	 * @throws TresosDBException
	 * @generated
	 */
	private void checkAddIncludedVariant(final IPredefinedVariant includedVariant) throws TresosDBException {
		// check whether the argument is valid
		if (dbGetTresosDB() != null && includedVariant.dbGetTresosDB() != null
				&& dbGetTresosDB() != includedVariant.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void removeIncludedVariant(final IPredefinedVariant includedVariant) throws TresosDBException {
		Assert.assertNotNull("includedVariant", includedVariant); //$NON-NLS-1$
		dbLoadIncludedVariant(false);
		if (!m_includedVariants.contains(includedVariant)) {
			return;
		}
		// remove own relation
		m_includedVariants.remove(includedVariant);
		// remove the relation from the database
		dbUnsetIncludedVariant(includedVariant);
	}

	/**
	 * <b>Note:</b><br>
	 * Internal method used during deletion of {@link PredefinedVariant} to remove all references.
	 * 
	 * @generated
	 */
	protected void unsetAllIncludedVariant() throws TresosDBException {
		final Set<? extends IPredefinedVariant> includedVariants = m_includedVariants;
		m_includedVariants = null;
		dbUnsetIncludedVariant(includedVariants);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public Set<? extends IPredefinedVariant> getIncludedVariants() throws TresosDBException {
		dbLoadIncludedVariant(false);
		checkIncludedVariant();
		return Collections.unmodifiableSet(m_includedVariants);
	}

	/**
	 * 
	 * @throws TresosDBException
	 * @generated
	 */
	private void checkIncludedVariant() throws TresosDBException {
		if (dbIsPersistent()) {
			/* check for dangling references to unsaved transient objects */
			Set<IPredefinedVariant> dangling = null;
			for (IPredefinedVariant includedVariant : m_includedVariants) {
				if (!includedVariant.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IPredefinedVariant>();
					}
					dangling.add(includedVariant);
				}
			}
			/* if references with unsaved transient objects were found: remove them in the collection and in the database */
			if (dangling != null) {
				m_includedVariants.removeAll(dangling);
				dbUnsetIncludedVariants_Dangling(dangling);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean isIncludedVariantOptional() {
		return true;
	}

	/**
	 * @generated
	 */
	private void dbSetIncludedVariant(final IPredefinedVariant includedVariant) throws TresosDBException {
		dbSetIncludedVariant(includedVariant, DB_SAVE_BOTH);
	}

	/**
	 * Referenced entities whose relation row is already stored in the database.
	 * 
	 * @generated
	 */
	private java.util.HashSet<IPredefinedVariant> m_dbIsSetIncludedVariants = new java.util.HashSet<IPredefinedVariant>(
			4);

	/**
	 * Inserts the relation row for the given entity unless it is already stored.
	 * 
	 * @generated
	 */
	private void dbSetIncludedVariant(final IPredefinedVariant includedVariant, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!includedVariant.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PredefinedVariant", "includedVariant", //$NON-NLS-1$ //$NON-NLS-2$
									getNearestIdentifiableAsPath(), "IPredefinedVariant")); //$NON-NLS-1$
				}
				if (!m_dbIsSetIncludedVariants.contains(includedVariant)) {
					long otherId = includedVariant.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbSetIncludedVariant"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"PredefinedVariant_dbSetIncludedVariant", //$NON-NLS-1$
											accessor.createInsertRow("REF2_PredefinedVariant_includedVariant", null, //$NON-NLS-1$
													new String[] { "ID", "PredefinedVariant_IncludedVariant_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetIncludedVariants.add(includedVariant);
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
	 * @generated
	 */
	private void dbUnsetIncludedVariant(final IPredefinedVariant includedVariant) {
		if (dbIsPersistent() && includedVariant.dbIsPersistent() && m_dbIsSetIncludedVariants.contains(includedVariant)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbUnSetIncludedVariant"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbUnSetIncludedVariant", //$NON-NLS-1$
										accessor.deleteRowById2("REF2_PredefinedVariant_includedVariant", "ID", //$NON-NLS-1$ //$NON-NLS-2$
												"PredefinedVariant_IncludedVariant_ID")); //$NON-NLS-1$
					}
					query.setLong(1, m_dbId);
					query.setLong(2, includedVariant.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIncludedVariants.remove(includedVariant);
	}

	/**
	 * Deletes the relation rows of this entity whose referenced entity no longer exists.
	 * 
	 * @generated
	 */
	private void dbUnsetIncludedVariants_Dangling(final Set<IPredefinedVariant> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbUnSetIncludedVariants_Dangling"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbUnSetIncludedVariants_Dangling", //$NON-NLS-1$
										accessor.deleteRowByExclusionSelect("REF2_PredefinedVariant_includedVariant", //$NON-NLS-1$
												"ID", "PredefinedVariant_IncludedVariant_ID", "CMN2_PredefinedVariant", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIncludedVariants.removeAll(dangling);
	}

	/**
	 * removes this very element and also the given {@link IPredefinedVariant}s
	 * from each
	 * other by deleting the corresponding xref entries from the database
	 * 
	 * @generated
	 */
	private void dbUnsetIncludedVariant(final Set<? extends IPredefinedVariant> includedVariants) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbUnSetAllIncludedVariant"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbUnSetAllIncludedVariant", //$NON-NLS-1$
										accessor.deleteRowById("REF2_PredefinedVariant_includedVariant", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (includedVariants != null) {
			for (IPredefinedVariant includedVariant : includedVariants) {
				m_dbIsSetIncludedVariants.remove(includedVariant);
			}
		}
	}

	/**
	 * 
	 * @param recurse
	 * @generated
	 */
	protected void dbLoadIncludedVariant(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_includedVariants == null) {
							m_includedVariants = new LinkedHashSet<IPredefinedVariant>();
						}
						return;
					} else {
						m_includedVariants = null; // Force loading
					}
				}

				final List<String> dbLoadAttributesIncludedVariant = Arrays.asList(new String[] { "category", "uuid", //$NON-NLS-1$ //$NON-NLS-2$
						"shortName" }); //$NON-NLS-1$
				PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbLoadIncludedVariant"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbLoadIncludedVariant", //$NON-NLS-1$
										accessor.createSelectIdsFromJoin("CMN2_PredefinedVariant", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
												"REF2_PredefinedVariant_includedVariant", //$NON-NLS-1$
												"ID", "PredefinedVariant_IncludedVariant_ID", dbLoadAttributesIncludedVariant.toArray(new String[dbLoadAttributesIncludedVariant //$NON-NLS-1$ //$NON-NLS-2$
														.size()])));
					}

					/* List to gather back references*/
					List<Pair<Long, IPredefinedVariant>> referencedIds = new ArrayList<Pair<Long, IPredefinedVariant>>();
					dbClassLoadPredefinedVariant(m_tresosDB, query, dbLoadAttributesIncludedVariant, recurse,
							referencedIds);

					boolean isDbClassLoadPredefinedVariant = false;
					for (Pair<Long, IPredefinedVariant> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPredefinedVariant other = (IPredefinedVariant) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPredefinedVariant) {
							dbClassLoadPredefinedVariant(m_tresosDB, false);
							isDbClassLoadPredefinedVariant = true;
							other = (IPredefinedVariant) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((PredefinedVariant) other).m_includedVariants == null) {
								((PredefinedVariant) other).m_includedVariants = new LinkedHashSet<IPredefinedVariant>();
							}

							((PredefinedVariant) other).m_includedVariants.add(referencedId.getLast());
							((PredefinedVariant) other).m_dbIsSetIncludedVariants.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (m_includedVariants == null) {
			m_includedVariants = new LinkedHashSet<IPredefinedVariant>();
		}
	}

	/**
	 * Stores the relation rows of all referenced entities.
	 * 
	 * @param ref the references to save
	 * @throws TresosDBException
	 * @generated
	 */
	protected void dbSaveIncludedVariant(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_includedVariants != null) {
				for (IPredefinedVariant o : m_includedVariants) {
					dbSetIncludedVariant(o, ref);
				}
			} else {
				m_includedVariants = new LinkedHashSet<IPredefinedVariant>();
			}
		}
	}

	/**
	 * 
	 * @generated
	 */
	protected void setSwSystemconstantValueSets_(final Set<ISwSystemconstantValueSet> swSystemconstantValueSets) {
		final Set<? extends ISwSystemconstantValueSet> entities = getSwSystemconstantValueSets();
		if (entities != null) {
			for (final ISwSystemconstantValueSet entity : new ArrayList<ISwSystemconstantValueSet>(entities)) {
				removeSwSystemconstantValueSet(entity);
			}
		}
		if (swSystemconstantValueSets != null) {
			for (final ISwSystemconstantValueSet entity : swSystemconstantValueSets) {
				addSwSystemconstantValueSet(entity);
			}
		}
	}

	/**
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<SwSystemconstantValueSet> getSwSystemconstantValueSets_() {
		dbLoadSwSystemconstantValueSet(false);
		checkSwSystemconstantValueSet();
		Object result = m_swSystemconstantValueSets;
		return (LinkedHashSet<SwSystemconstantValueSet>) result;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void addSwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet)
			throws TresosDBException {
		Assert.assertNotNull("swSystemconstantValueSet", swSystemconstantValueSet); //$NON-NLS-1$
		dbLoadSwSystemconstantValueSet(false);
		if (m_swSystemconstantValueSets.contains(swSystemconstantValueSet)) {
			return;
		}
		checkAddSwSystemconstantValueSet(swSystemconstantValueSet);
		// add own relation
		m_swSystemconstantValueSets.add(swSystemconstantValueSet);
		// persist the relation in the database
		dbSetSwSystemconstantValueSet(swSystemconstantValueSet);
	}

	/**
	 * 
	 * @param swSystemconstantValueSet
	 * @throws TresosDBException
	 * @generated
	 */
	private void checkAddSwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet)
			throws TresosDBException {
		// check whether the argument is valid
		if (dbGetTresosDB() != null && swSystemconstantValueSet.dbGetTresosDB() != null
				&& dbGetTresosDB() != swSystemconstantValueSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void removeSwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet)
			throws TresosDBException {
		Assert.assertNotNull("swSystemconstantValueSet", swSystemconstantValueSet); //$NON-NLS-1$
		dbLoadSwSystemconstantValueSet(false);
		if (!m_swSystemconstantValueSets.contains(swSystemconstantValueSet)) {
			return;
		}
		// remove own relation
		m_swSystemconstantValueSets.remove(swSystemconstantValueSet);
		// remove the relation from the database
		dbUnsetSwSystemconstantValueSet(swSystemconstantValueSet);
	}

	/**
	 * <b>Note:</b><br>
	 * Internal method used during deletion of {@link PredefinedVariant} to remove all references.
	 * 
	 * @generated
	 */
	protected void unsetAllSwSystemconstantValueSet() throws TresosDBException {
		final Set<? extends ISwSystemconstantValueSet> swSystemconstantValueSets = m_swSystemconstantValueSets;
		m_swSystemconstantValueSets = null;
		dbUnsetSwSystemconstantValueSet(swSystemconstantValueSets);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public Set<? extends ISwSystemconstantValueSet> getSwSystemconstantValueSets() throws TresosDBException {
		dbLoadSwSystemconstantValueSet(false);
		checkSwSystemconstantValueSet();
		return Collections.unmodifiableSet(m_swSystemconstantValueSets);
	}

	/**
	 * 
	 * @throws TresosDBException
	 * @generated
	 */
	private void checkSwSystemconstantValueSet() throws TresosDBException {
		if (dbIsPersistent()) {
			/* check for dangling references to unsaved transient objects */
			Set<ISwSystemconstantValueSet> dangling = null;
			for (ISwSystemconstantValueSet swSystemconstantValueSet : m_swSystemconstantValueSets) {
				if (!swSystemconstantValueSet.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ISwSystemconstantValueSet>();
					}
					dangling.add(swSystemconstantValueSet);
				}
			}
			/* if references with unsaved transient objects were found: remove them in the collection and in the database */
			if (dangling != null) {
				m_swSystemconstantValueSets.removeAll(dangling);
				dbUnsetSwSystemconstantValueSets_Dangling(dangling);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean isSwSystemconstantValueSetOptional() {
		return true;
	}

	/**
	 * @generated
	 */
	private void dbSetSwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet)
			throws TresosDBException {
		dbSetSwSystemconstantValueSet(swSystemconstantValueSet, DB_SAVE_BOTH);
	}

	/**
	 * Referenced entities whose relation row is already stored in the database.
	 * 
	 * @generated
	 */
	private java.util.HashSet<ISwSystemconstantValueSet> m_dbIsSetSwSystemconstantValueSets = new java.util.HashSet<ISwSystemconstantValueSet>(
			4);

	/**
	 * Inserts the relation row for the given entity unless it is already stored.
	 * 
	 * @generated
	 */
	private void dbSetSwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!swSystemconstantValueSet.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PredefinedVariant", //$NON-NLS-1$
									"swSystemconstantValueSet", getNearestIdentifiableAsPath(), //$NON-NLS-1$
									"ISwSystemconstantValueSet")); //$NON-NLS-1$
				}
				if (!m_dbIsSetSwSystemconstantValueSets.contains(swSystemconstantValueSet)) {
					long otherId = swSystemconstantValueSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbSetSwSystemconstantValueSet"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"PredefinedVariant_dbSetSwSystemconstantValueSet", //$NON-NLS-1$
											accessor.createInsertRow(
													"REF2_PredefinedVariant_swSystemconstantValueSet", null, //$NON-NLS-1$
													new String[] { "ID", "PredefinedVariant_SwSystemconstantValueSet_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSwSystemconstantValueSets.add(swSystemconstantValueSet);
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
	 * @generated
	 */
	private void dbUnsetSwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet) {
		if (dbIsPersistent() && swSystemconstantValueSet.dbIsPersistent()
				&& m_dbIsSetSwSystemconstantValueSets.contains(swSystemconstantValueSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbUnSetSwSystemconstantValueSet"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbUnSetSwSystemconstantValueSet", //$NON-NLS-1$
										accessor.deleteRowById2(
												"REF2_PredefinedVariant_swSystemconstantValueSet", "ID", //$NON-NLS-1$ //$NON-NLS-2$
												"PredefinedVariant_SwSystemconstantValueSet_ID")); //$NON-NLS-1$
					}
					query.setLong(1, m_dbId);
					query.setLong(2, swSystemconstantValueSet.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSwSystemconstantValueSets.remove(swSystemconstantValueSet);
	}

	/**
	 * Deletes the relation rows of this entity whose referenced entity no longer exists.
	 * 
	 * @generated
	 */
	private void dbUnsetSwSystemconstantValueSets_Dangling(final Set<ISwSystemconstantValueSet> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbUnSetSwSystemconstantValueSets_Dangling"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbUnSetSwSystemconstantValueSets_Dangling", //$NON-NLS-1$
										accessor.deleteRowByExclusionSelect(
												"REF2_PredefinedVariant_swSystemconstantValueSet", //$NON-NLS-1$
												"ID", "PredefinedVariant_SwSystemconstantValueSet_ID", "CMN2_SwSystemconstantValueSet", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
												"ID")); //$NON-NLS-1$
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSwSystemconstantValueSets.removeAll(dangling);
	}

	/**
	 * removes this very element and also the given {@link ISwSystemconstantValueSet}s
	 * from each
	 * other by deleting the corresponding xref entries from the database
	 * 
	 * @generated
	 */
	private void dbUnsetSwSystemconstantValueSet(final Set<? extends ISwSystemconstantValueSet> swSystemconstantValueSets) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor
						.getPreparedStatement("PredefinedVariant_dbUnSetAllSwSystemconstantValueSet"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbUnSetAllSwSystemconstantValueSet", //$NON-NLS-1$
										accessor.deleteRowById("REF2_PredefinedVariant_swSystemconstantValueSet", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (swSystemconstantValueSets != null) {
			for (ISwSystemconstantValueSet swSystemconstantValueSet : swSystemconstantValueSets) {
				m_dbIsSetSwSystemconstantValueSets.remove(swSystemconstantValueSet);
			}
		}
	}

	/**
	 * 
	 * @param recurse
	 * @generated
	 */
	protected void dbLoadSwSystemconstantValueSet(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_swSystemconstantValueSets == null) {
							m_swSystemconstantValueSets = new LinkedHashSet<ISwSystemconstantValueSet>();
						}
						return;
					} else {
						m_swSystemconstantValueSets = null; // Force loading
					}
				}

				final List<String> dbLoadAttributesSwSystemconstantValueSet = Arrays.asList(new String[] { "category", //$NON-NLS-1$
						"uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$
				PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbLoadSwSystemconstantValueSet"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbLoadSwSystemconstantValueSet", //$NON-NLS-1$
										accessor.createSelectIdsFromJoin("CMN2_SwSystemconstantValueSet", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
												"REF2_PredefinedVariant_swSystemconstantValueSet", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												"PredefinedVariant_SwSystemconstantValueSet_ID", dbLoadAttributesSwSystemconstantValueSet.toArray(new String[dbLoadAttributesSwSystemconstantValueSet.size()]))); //$NON-NLS-1$
					}

					/* List to gather back references*/
					List<Pair<Long, ISwSystemconstantValueSet>> referencedIds = new ArrayList<Pair<Long, ISwSystemconstantValueSet>>();
					SwSystemconstantValueSet.dbClassLoadSwSystemconstantValueSet(m_tresosDB, query,
							dbLoadAttributesSwSystemconstantValueSet, recurse, referencedIds);

					boolean isDbClassLoadPredefinedVariant = false;
					for (Pair<Long, ISwSystemconstantValueSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPredefinedVariant other = (IPredefinedVariant) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPredefinedVariant) {
							dbClassLoadPredefinedVariant(m_tresosDB, false);
							isDbClassLoadPredefinedVariant = true;
							other = (IPredefinedVariant) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((PredefinedVariant) other).m_swSystemconstantValueSets == null) {
								((PredefinedVariant) other).m_swSystemconstantValueSets = new LinkedHashSet<ISwSystemconstantValueSet>();
							}

							((PredefinedVariant) other).m_swSystemconstantValueSets.add(referencedId.getLast());
							((PredefinedVariant) other).m_dbIsSetSwSystemconstantValueSets.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (m_swSystemconstantValueSets == null) {
			m_swSystemconstantValueSets = new LinkedHashSet<ISwSystemconstantValueSet>();
		}
	}

	/**
	 * Stores the relation rows of all referenced entities.
	 * 
	 * @param ref the references to save
	 * @throws TresosDBException
	 * @generated
	 */
	protected void dbSaveSwSystemconstantValueSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swSystemconstantValueSets != null) {
				for (ISwSystemconstantValueSet o : m_swSystemconstantValueSets) {
					dbSetSwSystemconstantValueSet(o, ref);
				}
			} else {
				m_swSystemconstantValueSets = new LinkedHashSet<ISwSystemconstantValueSet>();
			}
		}
	}

	/**
	 * 
	 * @generated
	 */
	protected void setARPackage_(final IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * 
	 * @generated
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void setARPackage(final IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Sets the parent package and updates the child collections of the old and the new package. Removing the parent
	 * deletes this entity from the database.
	 * 
	 * @generated
	 */
	public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemovePredefinedVariant(this);
		}
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddPredefinedVariant(this);
			}
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * 
	 * @param aRPackage
	 * @throws TresosDBException
	 * @generated
	 */
	private void checkSetARPackage(final IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
		// check whether the argument is valid
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	/**
	 * <b>Note:</b><br>
	 * Internal method used during deletion of {@link PredefinedVariant} to remove the parent package.
	 * 
	 * @generated
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage"); //$NON-NLS-1$
		}
		return getARPackage();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @throws TresosDBException
	 * @generated
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	/**
	 * @generated
	 */
	private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * No separate relation row is written for the parent package.
	 * 
	 * @generated
	 */
	private void dbSetARPackage(final IARPackage aRPackage, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database when it loses its parent package.
	 * 
	 * @generated
	 */
	private void dbUnsetARPackage(final IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * 
	 * @param recurse
	 * @generated
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				final List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", //$NON-NLS-1$ //$NON-NLS-2$
						"shortName" }); //$NON-NLS-1$
				PreparedStatement query = accessor.getPreparedStatement("PredefinedVariant_dbLoadARPackage"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbLoadARPackage", //$NON-NLS-1$
										accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
												"CMN2_PredefinedVariant", //$NON-NLS-1$
												"ID", "ARPackage_PredefinedVariant_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage //$NON-NLS-1$ //$NON-NLS-2$
														.size()])));
					}

					/* List to gather back references*/
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

					m_aRPackage = null; // Force reloading
					boolean isDbClassLoadPredefinedVariant = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPredefinedVariant other = (IPredefinedVariant) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPredefinedVariant) {
							dbClassLoadPredefinedVariant(m_tresosDB, false);
							isDbClassLoadPredefinedVariant = true;
							other = (IPredefinedVariant) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PredefinedVariant) {
							((PredefinedVariant) other).m_aRPackage = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * 
	 * @param ref the references to save
	 * @throws TresosDBException
	 * @generated
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * 
	 * @generated
	 */
	protected void setPostBuildVariantCriterionValueSets_(
			final Set<IPostBuildVariantCriterionValueSet> postBuildVariantCriterionValueSets) {
		final Set<? extends IPostBuildVariantCriterionValueSet> entities = getPostBuildVariantCriterionValueSets();
		if (entities != null) {
			for (final IPostBuildVariantCriterionValueSet entity : new ArrayList<IPostBuildVariantCriterionValueSet>(entities)) {
				removePostBuildVariantCriterionValueSet(entity);
			}
		}
		if (postBuildVariantCriterionValueSets != null) {
			for (final IPostBuildVariantCriterionValueSet entity : postBuildVariantCriterionValueSets) {
				addPostBuildVariantCriterionValueSet(entity);
			}
		}
	}

	/**
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<PostBuildVariantCriterionValueSet> getPostBuildVariantCriterionValueSets_() {
		dbLoadPostBuildVariantCriterionValueSet(false);
		checkPostBuildVariantCriterionValueSet();
		Object result = m_postBuildVariantCriterionValueSets;
		return (LinkedHashSet<PostBuildVariantCriterionValueSet>) result;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void addPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet)
			throws TresosDBException {
		Assert.assertNotNull("postBuildVariantCriterionValueSet", postBuildVariantCriterionValueSet); //$NON-NLS-1$
		dbLoadPostBuildVariantCriterionValueSet(false);
		if (m_postBuildVariantCriterionValueSets.contains(postBuildVariantCriterionValueSet)) {
			return;
		}
		checkAddPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
		// add own relation
		m_postBuildVariantCriterionValueSets.add(postBuildVariantCriterionValueSet);
		// persist the relation in the database
		dbSetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
	}

	/**
	 * 
	 * @param postBuildVariantCriterionValueSet
	 * @throws TresosDBException
	 * @generated
	 */
	private void checkAddPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet)
			throws TresosDBException {
		// check whether the argument is valid
		if (dbGetTresosDB() != null && postBuildVariantCriterionValueSet.dbGetTresosDB() != null
				&& dbGetTresosDB() != postBuildVariantCriterionValueSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void removePostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet)
			throws TresosDBException {
		Assert.assertNotNull("postBuildVariantCriterionValueSet", postBuildVariantCriterionValueSet); //$NON-NLS-1$
		dbLoadPostBuildVariantCriterionValueSet(false);
		if (!m_postBuildVariantCriterionValueSets.contains(postBuildVariantCriterionValueSet)) {
			return;
		}
		// remove own relation
		m_postBuildVariantCriterionValueSets.remove(postBuildVariantCriterionValueSet);
		// remove the relation from the database
		dbUnsetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
	}

	/**
	 * <b>Note:</b><br>
	 * Internal method used during deletion of {@link PredefinedVariant} to remove all references.
	 * 
	 * @generated
	 */
	protected void unsetAllPostBuildVariantCriterionValueSet() throws TresosDBException {
		final Set<? extends IPostBuildVariantCriterionValueSet> postBuildVariantCriterionValueSets = m_postBuildVariantCriterionValueSets;
		m_postBuildVariantCriterionValueSets = null;
		dbUnsetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSets);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public Set<? extends IPostBuildVariantCriterionValueSet> getPostBuildVariantCriterionValueSets() throws TresosDBException {
		dbLoadPostBuildVariantCriterionValueSet(false);
		checkPostBuildVariantCriterionValueSet();
		return Collections.unmodifiableSet(m_postBuildVariantCriterionValueSets);
	}

	/**
	 * 
	 * @throws TresosDBException
	 * @generated
	 */
	private void checkPostBuildVariantCriterionValueSet() throws TresosDBException {
		if (dbIsPersistent()) {
			/* check for dangling references to unsaved transient objects */
			Set<IPostBuildVariantCriterionValueSet> dangling = null;
			for (IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet : m_postBuildVariantCriterionValueSets) {
				if (!postBuildVariantCriterionValueSet.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IPostBuildVariantCriterionValueSet>();
					}
					dangling.add(postBuildVariantCriterionValueSet);
				}
			}
			/* if references with unsaved transient objects were found: remove them in the collection and in the database */
			if (dangling != null) {
				m_postBuildVariantCriterionValueSets.removeAll(dangling);
				dbUnsetPostBuildVariantCriterionValueSets_Dangling(dangling);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean isPostBuildVariantCriterionValueSetOptional() {
		return true;
	}

	/**
	 * @generated
	 */
	private void dbSetPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet)
			throws TresosDBException {
		dbSetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet, DB_SAVE_BOTH);
	}

	/**
	 * Referenced entities whose relation row is already stored in the database.
	 * 
	 * @generated
	 */
	private java.util.HashSet<IPostBuildVariantCriterionValueSet> m_dbIsSetPostBuildVariantCriterionValueSets = new java.util.HashSet<IPostBuildVariantCriterionValueSet>(
			4);

	/**
	 * Inserts the relation row for the given entity unless it is already stored.
	 * 
	 * @generated
	 */
	private void dbSetPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!postBuildVariantCriterionValueSet.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PredefinedVariant", //$NON-NLS-1$
									"postBuildVariantCriterionValueSet", getNearestIdentifiableAsPath(), //$NON-NLS-1$
									"IPostBuildVariantCriterionValueSet")); //$NON-NLS-1$
				}
				if (!m_dbIsSetPostBuildVariantCriterionValueSets.contains(postBuildVariantCriterionValueSet)) {
					long otherId = postBuildVariantCriterionValueSet.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("PredefinedVariant_dbSetPostBuildVariantCriterionValueSet"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"PredefinedVariant_dbSetPostBuildVariantCriterionValueSet", //$NON-NLS-1$
											accessor.createInsertRow(
													"REF2_PredefinedVariant_postBuildVariantCriterionValueSet", //$NON-NLS-1$
													null, new String[] { "ID", "PredefinedVariant_PostBuildVariantCriterionValueSet_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPostBuildVariantCriterionValueSets.add(postBuildVariantCriterionValueSet);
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
	 * @generated
	 */
	private void dbUnsetPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) {
		if (dbIsPersistent() && postBuildVariantCriterionValueSet.dbIsPersistent()
				&& m_dbIsSetPostBuildVariantCriterionValueSets.contains(postBuildVariantCriterionValueSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor
						.getPreparedStatement("PredefinedVariant_dbUnSetPostBuildVariantCriterionValueSet"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbUnSetPostBuildVariantCriterionValueSet", //$NON-NLS-1$
										accessor.deleteRowById2(
												"REF2_PredefinedVariant_postBuildVariantCriterionValueSet", "ID", //$NON-NLS-1$ //$NON-NLS-2$
												"PredefinedVariant_PostBuildVariantCriterionValueSet_ID")); //$NON-NLS-1$
					}
					query.setLong(1, m_dbId);
					query.setLong(2, postBuildVariantCriterionValueSet.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPostBuildVariantCriterionValueSets.remove(postBuildVariantCriterionValueSet);
	}

	/**
	 * Deletes the relation rows of this entity whose referenced entity no longer exists.
	 * 
	 * @generated
	 */
	private void dbUnsetPostBuildVariantCriterionValueSets_Dangling(final Set<IPostBuildVariantCriterionValueSet> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor
						.getPreparedStatement("PredefinedVariant_dbUnSetPostBuildVariantCriterionValueSets_Dangling"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbUnSetPostBuildVariantCriterionValueSets_Dangling", //$NON-NLS-1$
										accessor.deleteRowByExclusionSelect(
												"REF2_PredefinedVariant_postBuildVariantCriterionValueSet", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												"PredefinedVariant_PostBuildVariantCriterionValueSet_ID", //$NON-NLS-1$
												"CMN2_PostBuildVariantCriterionValueSet", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPostBuildVariantCriterionValueSets.removeAll(dangling);
	}

	/**
	 * removes this very element and also the given {@link IPostBuildVariantCriterionValueSet}s
	 * from each
	 * other by deleting the corresponding xref entries from the database
	 * 
	 * @generated
	 */
	private void dbUnsetPostBuildVariantCriterionValueSet(final Set<? extends IPostBuildVariantCriterionValueSet> postBuildVariantCriterionValueSets) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor
						.getPreparedStatement("PredefinedVariant_dbUnSetAllPostBuildVariantCriterionValueSet"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbUnSetAllPostBuildVariantCriterionValueSet", //$NON-NLS-1$
										accessor.deleteRowById("REF2_PredefinedVariant_postBuildVariantCriterionValueSet", //$NON-NLS-1$
												"ID")); //$NON-NLS-1$
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (postBuildVariantCriterionValueSets != null) {
			for (IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet : postBuildVariantCriterionValueSets) {
				m_dbIsSetPostBuildVariantCriterionValueSets.remove(postBuildVariantCriterionValueSet);
			}
		}
	}

	/**
	 * 
	 * @param recurse
	 * @generated
	 */
	protected void dbLoadPostBuildVariantCriterionValueSet(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_postBuildVariantCriterionValueSets == null) {
							m_postBuildVariantCriterionValueSets = new LinkedHashSet<IPostBuildVariantCriterionValueSet>();
						}
						return;
					} else {
						m_postBuildVariantCriterionValueSets = null; // Force loading
					}
				}

				final List<String> dbLoadAttributesPostBuildVariantCriterionValueSet = Arrays.asList(new String[] { "category", //$NON-NLS-1$
						"uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$
				PreparedStatement query = accessor
						.getPreparedStatement("PredefinedVariant_dbLoadPostBuildVariantCriterionValueSet"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PredefinedVariant_dbLoadPostBuildVariantCriterionValueSet", //$NON-NLS-1$
										accessor.createSelectIdsFromJoin("CMN2_PostBuildVariantCriterionValueSet", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
												"REF2_PredefinedVariant_postBuildVariantCriterionValueSet", //$NON-NLS-1$
												"ID", "PredefinedVariant_PostBuildVariantCriterionValueSet_ID", dbLoadAttributesPostBuildVariantCriterionValueSet.toArray(new String[dbLoadAttributesPostBuildVariantCriterionValueSet //$NON-NLS-1$ //$NON-NLS-2$
														.size()])));
					}

					/* List to gather back references*/
					List<Pair<Long, IPostBuildVariantCriterionValueSet>> referencedIds = new ArrayList<Pair<Long, IPostBuildVariantCriterionValueSet>>();
					PostBuildVariantCriterionValueSet.dbClassLoadPostBuildVariantCriterionValueSet(m_tresosDB, query,
							dbLoadAttributesPostBuildVariantCriterionValueSet, recurse, referencedIds);

					boolean isDbClassLoadPredefinedVariant = false;
					for (Pair<Long, IPostBuildVariantCriterionValueSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPredefinedVariant other = (IPredefinedVariant) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPredefinedVariant) {
							dbClassLoadPredefinedVariant(m_tresosDB, false);
							isDbClassLoadPredefinedVariant = true;
							other = (IPredefinedVariant) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((PredefinedVariant) other).m_postBuildVariantCriterionValueSets == null) {
								((PredefinedVariant) other).m_postBuildVariantCriterionValueSets = new LinkedHashSet<IPostBuildVariantCriterionValueSet>();
							}

							((PredefinedVariant) other).m_postBuildVariantCriterionValueSets.add(referencedId.getLast());
							((PredefinedVariant) other).m_dbIsSetPostBuildVariantCriterionValueSets.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (m_postBuildVariantCriterionValueSets == null) {
			m_postBuildVariantCriterionValueSets = new LinkedHashSet<IPostBuildVariantCriterionValueSet>();
		}
	}

	/**
	 * Stores the relation rows of all referenced entities.
	 * 
	 * @param ref the references to save
	 * @throws TresosDBException
	 * @generated
	 */
	protected void dbSavePostBuildVariantCriterionValueSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_postBuildVariantCriterionValueSets != null) {
				for (IPostBuildVariantCriterionValueSet o : m_postBuildVariantCriterionValueSets) {
					dbSetPostBuildVariantCriterionValueSet(o, ref);
				}
			} else {
				m_postBuildVariantCriterionValueSets = new LinkedHashSet<IPostBuildVariantCriterionValueSet>();
			}
		}
	}

	/**
	 * @generated
	 */
	@SuppressWarnings({ "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null ? true : false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public IClassEntity newInstance() {
		return new PredefinedVariant();
	}

	/**
	 * 
	 * @generated
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		String childName = name;
		switch (childName.hashCode()) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$

		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		String childName = name;
		switch (childName.hashCode()) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$

		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		String childName = name;
		switch (childName.hashCode()) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$

		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		String childName = name;
		switch (childName.hashCode()) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$

		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		String childName = name;
		switch (childName.hashCode()) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$

		}
	}

	/**
	 * @generated
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * @generated
	 */
	public Class<?> modelGetChildType(String name) {
		String childName = name;
		switch (childName.hashCode()) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$

		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("includedVariant", //$NON-NLS-1$
					"swSystemconstantValueSet", "postBuildVariantCriterionValueSet"); //$NON-NLS-1$ //$NON-NLS-2$
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns all referenced entities.
	 * 
	 * @generated
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getIncludedVariants());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSwSystemconstantValueSets());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getPostBuildVariantCriterionValueSets());
		return results;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "includedVariant": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>) (Collection) getIncludedVariants());
			break;
		case "swSystemconstantValueSet": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>) (Collection) getSwSystemconstantValueSets());
			break;
		case "postBuildVariantCriterionValueSet": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>) (Collection) getPostBuildVariantCriterionValueSets());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "includedVariant": //$NON-NLS-1$
			return false;
		case "swSystemconstantValueSet": //$NON-NLS-1$
			return false;
		case "postBuildVariantCriterionValueSet": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "includedVariant": //$NON-NLS-1$
			return true;
		case "swSystemconstantValueSet": //$NON-NLS-1$
			return true;
		case "postBuildVariantCriterionValueSet": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "includedVariant": //$NON-NLS-1$
			return false;
		case "swSystemconstantValueSet": //$NON-NLS-1$
			return false;
		case "postBuildVariantCriterionValueSet": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "includedVariant": //$NON-NLS-1$
			if (!(ref instanceof IPredefinedVariant)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPredefinedVariant.class.getSimpleName()); //$NON-NLS-1$
			}
			addIncludedVariant((IPredefinedVariant) ref);
			break;
		case "swSystemconstantValueSet": //$NON-NLS-1$
			if (!(ref instanceof ISwSystemconstantValueSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwSystemconstantValueSet.class.getSimpleName()); //$NON-NLS-1$
			}
			addSwSystemconstantValueSet((ISwSystemconstantValueSet) ref);
			break;
		case "postBuildVariantCriterionValueSet": //$NON-NLS-1$
			if (!(ref instanceof IPostBuildVariantCriterionValueSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPostBuildVariantCriterionValueSet.class.getSimpleName()); //$NON-NLS-1$
			}
			addPostBuildVariantCriterionValueSet((IPostBuildVariantCriterionValueSet) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "includedVariant": //$NON-NLS-1$
			if (!(ref instanceof IPredefinedVariant)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPredefinedVariant.class.getSimpleName()); //$NON-NLS-1$
			}
			removeIncludedVariant((IPredefinedVariant) ref);
			break;
		case "swSystemconstantValueSet": //$NON-NLS-1$
			if (!(ref instanceof ISwSystemconstantValueSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwSystemconstantValueSet.class.getSimpleName()); //$NON-NLS-1$
			}
			removeSwSystemconstantValueSet((ISwSystemconstantValueSet) ref);
			break;
		case "postBuildVariantCriterionValueSet": //$NON-NLS-1$
			if (!(ref instanceof IPostBuildVariantCriterionValueSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPostBuildVariantCriterionValueSet.class.getSimpleName()); //$NON-NLS-1$
			}
			removePostBuildVariantCriterionValueSet((IPostBuildVariantCriterionValueSet) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "includedVariant": //$NON-NLS-1$
			return false;
		case "swSystemconstantValueSet": //$NON-NLS-1$
			return false;
		case "postBuildVariantCriterionValueSet": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "includedVariant": //$NON-NLS-1$
			return IPredefinedVariant.class;
		case "swSystemconstantValueSet": //$NON-NLS-1$
			return ISwSystemconstantValueSet.class;
		case "postBuildVariantCriterionValueSet": //$NON-NLS-1$
			return IPostBuildVariantCriterionValueSet.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", //$NON-NLS-1$ //$NON-NLS-2$
					"shortName"); //$NON-NLS-1$
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": //$NON-NLS-1$
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid": //$NON-NLS-1$
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName": //$NON-NLS-1$
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	}

	/**
	 * Returns the values of all valid attributes.
	 * 
	 * @generated
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case "category": //$NON-NLS-1$
			setCategory((String) value);
			break;
		case "uuid": //$NON-NLS-1$
			setUuid((String) value);
			break;
		case "shortName": //$NON-NLS-1$
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
		case "category": //$NON-NLS-1$
			setCategoryInvalid();
			break;
		case "uuid": //$NON-NLS-1$
			setUuidInvalid();
			break;
		case "shortName": //$NON-NLS-1$
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @generated
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category": //$NON-NLS-1$
			return true;
		case "uuid": //$NON-NLS-1$
			return true;
		case "shortName": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category": //$NON-NLS-1$
			return String.class;
		case "uuid": //$NON-NLS-1$
			return String.class;
		case "shortName": //$NON-NLS-1$
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Calls the corresponding verification of the given verifier, or reports a missing or incompatible verifier.
	 * 
	 * @generated
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyPredefinedVariant(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PredefinedVariant")); //$NON-NLS-1$
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PredefinedVariant")); //$NON-NLS-1$
			}
		}
	}

	/**
	 * 
	 * @generated
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"PredefinedVariant"); //$NON-NLS-1$
	}

	/**
	 * 
	 * @generated
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PredefinedVariant", //$NON-NLS-1$
				attributeName);
	}

	/**
	 * Sets the short name. If the entity has a parent package and is not being loaded, the entity is renamed in the
	 * parent package as well.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			if (!m_dbLoop) {
				IEntity parent = getARPackage();
				if (parent != null) {
					if (!(parent instanceof ARPackage)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"parent is not derived from " + ARPackage.class.getSimpleName()); //$NON-NLS-1$
					}
					synchronized (parent) {
						((ARPackage) parent).renamePredefinedVariant(this, shortName);
						super.setShortName(shortName);
					}
				} else {
					super.setShortName(shortName);
				}
			} else {
				super.setShortName(shortName);
			}
		}
	}
}

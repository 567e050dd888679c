package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract  class AbstractApplicationDataType extends AbstractAutosarDataType 
     implements IPersistentEntity,IIdentifiableClassEntity,IApplicationDataType,IConstants,IModelElementNames 
{

	// ***********************************************************************
	// database handling
	// ***********************************************************************

	/**
	 * Does nothing if the given TresosDB is already set.
	 */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The comparison is by identity, so re-assigning the same TresosDB skips the superclass
		// handling.
		if (m_tresosDB==tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * loads all classes of type {link ApplicationDataType} from the database
	 * 
	 * @param tresosDB TresosDB
	 * @return set of TresosDB entities created
	 * @throws TresosDBException
	 */
	public static LinkedHashSet <IApplicationDataType> dbClassLoadAbstractApplicationDataType(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor dba=tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds=dba.getPreparedStatement("AbstractApplicationDataType_selectIds");
		// The statement is created once and reused under its name on later calls.
		if (selectIds==null)
		{
			selectIds = dba.createPreparedStatement("AbstractApplicationDataType_selectIds", dba.createSelectIds("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null));
		}
		return dbClassLoadAbstractApplicationDataType(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * loads a single class of type {link ApplicationDataType} from the database
	 * 
	 * @param tresosDB TresosDB
	 * @param id the id of the instance to be loaded
	 * @return the loaded entity, or null if none was loaded
	 * @throws TresosDBException
	 */
	public static IApplicationDataType dbClassLoadAbstractApplicationDataType(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor dba=tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById=dba.createPreparedStatement("AbstractApplicationDataType_selectClassById", dba.createSelectRowById("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet <IApplicationDataType> loadedClasses=dbClassLoadAbstractApplicationDataType(tresosDB, selectClassById,null,recurse);
		// Only the first loaded entity is returned. The result is null if no row matched or
		// loading failed.
		return ((loadedClasses!=null) && (loadedClasses.size()>0))?loadedClasses.iterator().next():null;
	}

	/**
	 * loads classes of type {link ApplicationDataType} from the database defined by a SQL statement
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            SQL statement specifying entities to be loaded
	 *            long 1 == ID
	 * @param attributes 
	 * 			  List of attributes to be loaded from the database. Default values apply if null.
	 * @param recurse True, if referenced and referring entities should be loaded
	 * @return set of TresosDB entities created
	 */
	public static LinkedHashSet <IApplicationDataType> dbClassLoadAbstractApplicationDataType(TresosDB tresosDB, PreparedStatement statement, List <String> attributes,boolean recurse)
	{
		return dbClassLoadAbstractApplicationDataType(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * loads classes of type {link ApplicationDataType} from the database defined by a SQL statement
	 * 
	 * @param aTresosDB
	 *            TresosDB
	 * @param aStatement
	 *            SQL statement specifying entities to be loaded
	 *            long 1 == ID
	 * @param aAttributes 
	 * 			  List of attributes to be loaded from the database. Default values apply if null.
	 * @param recurse True, if referenced and referring entities should be loaded
	 * @param referingIds List of pairs of id and referring object that gets the id
	 * @return set of TresosDB entities created
	 */
	public static LinkedHashSet <IApplicationDataType> dbClassLoadAbstractApplicationDataType(TresosDB aTresosDB, PreparedStatement aStatement, List <String> aAttributes,boolean recurse, List <Pair<Long, IApplicationDataType>> referingIds)
	{
		LinkedHashSet <IApplicationDataType> classes = new LinkedHashSet <IApplicationDataType>();
		try {
			DatabaseAccessor dba=aTresosDB.getDatabaseAccessor();
			// Query execution, row iteration and cache lookups are serialized on the accessor
			// shared by all loaders.
			synchronized (dba) {
				ResultSet result=null;
				try {
					result = dba.executeQuery(aStatement);
				} catch (TresosDBException e) {
					aTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is reported through the error queue, not thrown, and yields
					// an empty result.
					return classes;
				}
				if (result==null)
				{
					return classes;
				}
				// The referring id is read from the last column of each row, so a statement passed
				// with referingIds must select it last. The value -1 is never used, because the
				// column is read only when referingIds is set.
				int columns=(referingIds!=null)?result.getMetaData().getColumnCount():-1;
				while (result.next())
				{
					IApplicationDataType o=dbClassLoadCreateClassAbstractApplicationDataType(aTresosDB, result, aAttributes);
					if (o==null) continue;
					// LinkedHashSet keeps the query order. A cached instance returned for two rows
					// is held only once.
					classes.add(o);
					if (referingIds!=null)
					{
						referingIds.add(new Pair<Long, IApplicationDataType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the lock is released and the result set is closed,
			// so nested loads never run while this result is open.
			if (recurse)
			{
				for (IApplicationDataType o:classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			aTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	/**
	 * loads classes of type {link ApplicationDataType} from the database defined by a SQL statement
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            SQL statement specifying entities to be loaded
	 *            long 1 == ID
	 * @param attributes 
	 * 			  List of attributes to be loaded from the database. Default values apply if null.
	 * @param recurse True, if referenced and referring entities should be loaded
	 * @return map of short name to TresosDB entity created
	 */
	public static LinkedHashMap <String,IApplicationDataType> dbClassLoadIdentifiableAbstractApplicationDataType(TresosDB tresosDB, PreparedStatement statement, List <String> attributes,boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractApplicationDataType(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * loads classes of type {link ApplicationDataType} from the database defined by a SQL statement
	 * 
	 * @param aTresosDB
	 *            TresosDB
	 * @param aStatement
	 *            SQL statement specifying entities to be loaded
	 *            long 1 == ID
	 * @param aAttributes 
	 * 			  List of attributes to be loaded from the database. Default values apply if null.
	 * @param recurse True, if referenced and referring entities should be loaded
	 * @param referingIds List of pairs of id and referring object that gets the id
	 * @return map of short name to TresosDB entity created
	 */
	public static LinkedHashMap <String,IApplicationDataType> dbClassLoadIdentifiableAbstractApplicationDataType(TresosDB aTresosDB, PreparedStatement aStatement, List <String> aAttributes,boolean recurse, List <Pair<Long, IApplicationDataType>> referingIds)
	{
		LinkedHashMap <String,IApplicationDataType> classes = new LinkedHashMap <String,IApplicationDataType>();
		try {
			DatabaseAccessor dba=aTresosDB.getDatabaseAccessor();
			synchronized (dba) {
				ResultSet result=null;
				try {
					result = dba.executeQuery(aStatement);
				} catch (TresosDBException e) {
					aTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result==null)
				{
					return classes;
				}
				int columns=(referingIds!=null)?result.getMetaData().getColumnCount():-1;
				while (result.next())
				{
					IApplicationDataType o=dbClassLoadCreateClassAbstractApplicationDataType(aTresosDB, result, aAttributes);
					if (o==null) continue;
					// The map is keyed by short name, so a later row with a duplicate short name
					// replaces the earlier one. referingIds still receives a pair for each row.
					classes.put(o.getShortName(),o);
					if (referingIds!=null)
					{
						referingIds.add(new Pair<Long, IApplicationDataType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IApplicationDataType o:classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			aTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Creates or looks up the ApplicationDataType instance for the current row of the passed result.
	 * Column 1 holds the id, column 2 the type discriminator.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param result
	 *            database result positioned on the row to be loaded
	 * @param attributes 
	 * 			  List of attributes to be loaded from the database. Default values apply if null.
	 * @return the entity, or null if the row does not describe an ApplicationDataType
	 * @throws TresosDBException
	 */
	private static IApplicationDataType dbClassLoadCreateClassAbstractApplicationDataType(TresosDB tresosDB, ResultSet result, List <String> attributes)
			throws TresosDBException {
			try {
				long id = result.getLong(1);
				DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
				String discriminator = result.getString(2);

				Class<?> type = tresosDB.getFactory().getClass(discriminator);
				// Rows whose discriminator maps to no class, or to a class that is not an
				// ApplicationDataType, yield null and are skipped by the callers.
				if (type == null || !IApplicationDataType.class.isAssignableFrom(type)) {
					return null;
				}
				
				// The cache is keyed by AbstractAutosarDataType.class, so an entity already loaded
				// is returned as is. Its constructor does not run again and attributes are not
				// re-read for it.
				IApplicationDataType o = (IApplicationDataType) dba.getPersistentEntityCache().getEntity(AbstractAutosarDataType.class, id);

				if (o==null) {
					try {
						if (attributes==null)
						{
							// Concrete subclasses must declare this constructor, and the one below
							// for attribute loading. Otherwise an IllegalStateException is thrown.
							Constructor <?> c=type.getConstructor(TresosDB.class,long.class);
							o=(IApplicationDataType) c.newInstance(tresosDB,id);
						}
						else
						{
							Constructor <?> c=type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
							o=(IApplicationDataType) c.newInstance(tresosDB,id,result,attributes);
						}
						// The new entity is cached at once, so later rows or references with the
						// same id resolve to this same instance.
						dba.getPersistentEntityCache().addEntity((IPersistentEntity) o);
					} catch (Exception e) {
						throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
					}
				}

				return o;
			}
			catch (SQLException e) {
				// A row that cannot be read yields null, so the calling loop skips it.
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return null;
			}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException 
	{
        	// The package is loaded before the data definition properties.
        	dbLoadARPackage(false);
        	dbLoadSwDataDefProps(false);
	}

	@Override
	public void dbDelete()
	throws TresosDBException
	{
		// An entity that was never stored has no row, so nothing is changed.
		if (!dbIsPersistent())
		{
			return;
		}

		// References to SwDataDefProps and ARPackage are released before the row itself is
		// deleted.
		unsetAllSwDataDefProps();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// An open transaction belonging to the caller is joined. Commit and rollback happen only
		// when this method began the transaction.
		boolean hasTransaction = dba.hasTransaction();
		try {
			if (!hasTransaction) {
				dba.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = dba.getPreparedStatement("AbstractApplicationDataType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = dba.createPreparedStatement("AbstractApplicationDataType_removeSingleAttributes", dba.deleteRowById("SWC2_AutosarDataType", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				dba.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete statement is only queued as an error, and the commit below still
				// runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				dba.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The transaction is still open here only if the commit was not reached, so a rollback
			// never undoes committed work.
			if (!hasTransaction && dba.hasTransaction()) {
				dba.rollbackTransaction();
			}
		}
		// The entity is detached from the cache and the database whatever the outcome of the
		// statements above.
		dba.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
	

	// *********************************************************************************
	// local methods
	// *********************************************************************************
	
	/**
	 * @return the default TresosDBFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance uses the shared factory singleton, whatever TresosDB it belongs to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Returns the acceptable parent classes.
	 * @return List of parent classes
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {	
		return Arrays.asList(IARPackage.class,IAUTOSAR.class);
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The ARPackage is the only parent considered here. The result is null when none is set.
		IClassEntity parent = (IClassEntity) getARPackage();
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
	 * Override to support class specific verification.
	 * Verification is delegated to the passed verifier.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can verify this class. The inherited checks run before the
		// class-specific ones.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyApplicationDataType(this,status);
		}
		else
		if (verifier==null)
		{
			// A missing or incompatible verifier is only reported, and only when a status object
			// is given.
			if (status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractApplicationDataType"));
			}
			
		}
		else
		{
			if (status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractApplicationDataType"));
			}
		}
	}

}

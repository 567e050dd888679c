/*
 * Maps a diagnostic environment compare condition onto rows of the
 * DIA2_DiagnosticEnvConditionFormulaPart table and holds its optional compare type. The static
 * loaders build an ID query for all rows or for one row, run it while holding a lock on the
 * database accessor, and turn each row into an object. For each row the loader reads the ID and
 * the discriminator, resolves the concrete class through the factory, and reuses a cached instance
 * or builds one by reflection and caches it. With recurse set, each loaded object then loads its
 * parent formula. The setters call dbSave right away, and dbDelete detaches the entity from its
 * formula before removing its row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticCompareTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Concrete subclasses are created by reflection, so they need a public (TresosDB, long)
 * constructor, plus a (TresosDB, long, ResultSet, List) constructor when attribute lists are
 * passed to the loaders.
 */
public abstract class AbstractDiagnosticEnvCompareCondition extends AbstractDiagnosticEnvConditionFormulaPart implements IPersistentEntity, IDiagnosticEnvCompareCondition, IConstants, IModelElementNames {

	//protected enum
	protected DiagnosticCompareTypeEnum m_compareType;
	
    /**
     * Sets the TresosDB object unless it is already set.
     */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
    	// The check compares references, so the superclass setter runs only when a different
    	// TresosDB instance is passed.
    	if (m_tresosDB == tresosDB)
    		return;
    	
		super.dbSetTresosDB(tresosDB);
	}
    
    /**
     * Load the class with its base classes from database.
     * 
     * @param tresosDB
     * @param recurse
     * @return LinkedHashSet
     * @throws TresosDBException
     */
	public static LinkedHashSet<IDiagnosticEnvCompareCondition> dbClassLoadAbstractDiagnosticEnvCompareCondition(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// The statement is looked up by name on the accessor and is built only when that lookup
		// returns null, so later calls reuse the registered statement.
		PreparedStatement selectIds = dbAccessor.getPreparedStatement("AbstractDiagnosticEnvCompareCondition_selectIds");
		if (selectIds == null) {
			// The generated query yields the ID in column 1 and the type discriminator in column
			// 2, which is the order the row-to-object step reads.
			PreparedStatement query = dbAccessor.createSelectIds("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", null);
			selectIds = dbAccessor.createPreparedStatement("AbstractDiagnosticEnvCompareCondition_selectIds", query);
		}
			
		return dbClassLoadAbstractDiagnosticEnvCompareCondition(tresosDB, selectIds, null, recurse);
	}
    
    /**
     * Load the class with its base classes from database.
     * 
     * @param tresosDB
     * @param id
     * @param recurse
     * @return
     * @throws TresosDBException
     */
    public static IDiagnosticEnvCompareCondition dbClassLoadAbstractDiagnosticEnvCompareCondition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// This path registers a new statement through createPreparedStatement on every call
		// instead of first trying getPreparedStatement.
		PreparedStatement selectClassById = dbAccessor.createPreparedStatement("AbstractDiagnosticEnvCompareCondition_selectClassById", dbAccessor.createSelectRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", null));
		
		try
		{
			// A failure to bind the single ID parameter is queued on the database and reported as
			// null rather than thrown.
			selectClassById.setLong( 1, id);
		} 
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticEnvCompareCondition> loadedClasses = dbClassLoadAbstractDiagnosticEnvCompareCondition(tresosDB, selectClassById, null, recurse);
		// The result is null when no row matched, the row's type was not a compare condition, or
		// an error was queued.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Delegates with no referring-ID list, so no extra column is read from the rows.
     */
    public static LinkedHashSet<IDiagnosticEnvCompareCondition> dbClassLoadAbstractDiagnosticEnvCompareCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    	return dbClassLoadAbstractDiagnosticEnvCompareCondition(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Load the class with its base classes from database.
     * 
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     * @return
     */
    public static LinkedHashSet<IDiagnosticEnvCompareCondition> dbClassLoadAbstractDiagnosticEnvCompareCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEnvCompareCondition>> referingIds)	{
		// An insertion-ordered set keeps the row order of the query and collapses rows that
		// resolve to the same cached instance.
		LinkedHashSet<IDiagnosticEnvCompareCondition> classes = new LinkedHashSet<IDiagnosticEnvCompareCondition>();
	
		try {
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			// The query and the whole row iteration run under the accessor's lock, so other
			// threads using the same accessor cannot interleave with this result set.
			synchronized ( dbAccessor)
			{
				ResultSet result = null;
	
				try {
					result = dbAccessor.executeQuery(statement);
	
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if (result == null)
					return classes;
	
				// When referring IDs are wanted, the last column of each row holds them. For
				// example, a three-column result pairs getLong(3) with the object. Otherwise the
				// value -1 is never read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticEnvCompareCondition o = dbClassLoadCreateClassAbstractDiagnosticEnvCompareCondition(tresosDB, result, attributes);
					
					// Rows whose discriminator does not resolve to a compare-condition class yield
					// null and are left out of the result.
					if (o == null)	{
						continue;
					}
					
					classes.add(o);
							
					if (referingIds != null)
						referingIds.add( new Pair<Long, IDiagnosticEnvCompareCondition>( new Long( result.getLong( columns)), o));
				}
	
				result.close();
			}
	
			// Referenced entities are loaded only after the lock is released and the result set is
			// closed, one object at a time in row order.
			if (recurse)	{
				for (IDiagnosticEnvCompareCondition o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
			
		}
		catch (SQLException e) {
			// SQL errors are queued on the database and do not propagate, so callers get whatever
			// objects were collected up to that point.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	
		return classes;
	}    
	    
    /**
     * Checks if the current entry in the result set is a class which can be instantiated with the
     * loaded attributes. If so, returns the cached instance or instantiates this class.
     * 
     * @param tresosDB
     * 				Database
     * @param result
     * 				ResultSet of a SQL query
     * @param attributes
     * 				Loaded attributes, or null
     * @return The instantiated class.
     * @throws TresosDBException 
     */
	@SuppressWarnings("unchecked")
	private static IDiagnosticEnvCompareCondition  dbClassLoadCreateClassAbstractDiagnosticEnvCompareCondition (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		IDiagnosticEnvCompareCondition  o;
		
		try	{
			// read ID
			long id = result.getLong(1);
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			// read the discriminator to setup the right object instance (might be subclass)
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class, which may be a subclass. If the
			// discriminator is unknown or maps to another formula-part type, null tells the caller
			// to skip the row.
			Class<?> c = tresosDB.getFactory().getClass(discriminator);
			if ( (c == null) || ! IDiagnosticEnvCompareCondition .class.isAssignableFrom( c))	{
				return null;
			}
			
			// read the related entity from cache
			o = (IDiagnosticEnvCompareCondition ) dbAccessor.getPersistentEntityCache().getEntity( AbstractDiagnosticEnvConditionFormulaPart.class, id);
			
			// if entity is not yet created  - create it
			if ( o == null) {
				// The cache is keyed by the base formula-part class and the ID, so one instance is
				// shared across loaders of related types. On a miss, a null attribute list selects
				// the two-argument constructor, and otherwise the current row and attribute list
				// are handed to the four-argument one.
				try	{
					Constructor<?> constructor;
					if ( attributes == null) {
						constructor = c.getConstructor( TresosDB.class, long.class);
						o = (IDiagnosticEnvCompareCondition ) constructor.newInstance( new Object[] {tresosDB, new Long( id)} );
					}
					else	{
						constructor = c.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticEnvCompareCondition ) constructor.newInstance( new Object[] {tresosDB, new Long( id), result, attributes} );
					}
					
					// add the entity to cache
					dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);			
				} catch ( Exception  e){ 
					// Any reflection failure, such as a missing constructor or an exception thrown
					// while building the object, becomes an IllegalStateException that names the
					// class.
					throw new IllegalStateException("Cannot access class "+c.getName()+": "+e.getMessage(), e);
				}
				
			} 
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		return o;
	}
	
    @Override
	public void dbLoadReferenced() throws TresosDBException {
		
		// Only the parent formula reference is loaded, with false passed through to the formula
		// loader.
		dbLoadDiagnosticEnvConditionFormula( false);

	}
    @Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent does nothing, so repeated calls are harmless.
		if (!dbIsPersistent())
			return;

		unsetAllDiagnosticEnvConditionFormula();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		// The method owns the transaction only when none was open. For example, with no
		// transaction open it begins one, commits it, and the finally block finds none left. If
		// commit is never reached, the finally block rolls back. Inside a caller's transaction it
		// neither commits nor rolls back.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try {
			if (!hasTransaction){
				dbAccessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = dbAccessor.getPreparedStatement("AbstractDiagnosticEnvCompareCondition_removeSingleAttributes");
				if ( removeSingleAttributes == null)	{
					PreparedStatement statement = dbAccessor.deleteRowById( "DIA2_DiagnosticEnvConditionFormulaPart", "ID");
					removeSingleAttributes = dbAccessor.createPreparedStatement("AbstractDiagnosticEnvCompareCondition_removeSingleAttributes", statement);
				}
					
				removeSingleAttributes.setLong(1, m_dbId);
				
	            
	            dbAccessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e){
				// A failed row delete is queued rather than thrown, and an owned transaction is
				// still committed afterwards.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				dbAccessor.commitTransaction();

		} catch (SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (dbAccessor.hasTransaction())
					dbAccessor.rollbackTransaction();
			}
		}
		// remove this entity from cache
		dbAccessor.getPersistentEntityCache().removeEntity(this);
		
		// Clearing the database and setting the ID to -1 leaves the object detached after it is
		// removed from the cache.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
    @Override
	public ITresosDBFactory dbGetFactory() {
		// The shared factory singleton is returned no matter which TresosDB the entity belongs to.
		return TresosDBFactory.getInstance();
	}

    @Override
	public synchronized void setCompareType(DiagnosticCompareTypeEnum value)  throws TresosDBException{
		// Every change is persisted immediately, and passing null has the same effect as
		// setCompareTypeInvalid.
		m_compareType = value;
		dbSave();
	}
	
    @Override
	public synchronized DiagnosticCompareTypeEnum getCompareType() {
		return m_compareType;
	}
	
    @Override
	public synchronized DiagnosticCompareTypeEnum getValidCompareType() throws TresosDBException{
		// Unlike getCompareType, which returns null for an unset value, this accessor throws when
		// the compare type is unset.
		if(!isCompareTypeValid()) throw newInvalidQueryException("CompareType");
		return getCompareType();
	}
	
    @Override
	public synchronized boolean isCompareTypeValid() {
		return (m_compareType != null);
	}
	
    @Override
	public synchronized boolean isCompareTypeOptional() {
		// The compare type is always optional, so leaving it null is allowed by this class.
		return true;
	}
	
    @Override
	public synchronized  void setCompareTypeInvalid() throws TresosDBException {
		m_compareType = null;
		dbSave();
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the entity types that can appear above this one in the model: package, AUTOSAR
		// root, formula and environmental condition.
		return Arrays.asList(IARPackage.class,IAUTOSAR.class,IDiagnosticEnvConditionFormula.class,IDiagnosticEnvironmentalCondition.class);
	}
  
  @Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the containing formula counts as the parent, so an entity without a formula reports
		// no parent.
		parent = (IClassEntity) getDiagnosticEnvConditionFormula();
		if (parent!=null) return parent;
		return null;
	}
  
  @Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}
  @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances can check this type. A null verifier or any other
		// verifier type records a status entry, and nothing is added when the status itself is
		// null.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticEnvCompareCondition(this, status);
		} else if (verifier==null){
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.AbstractDiagnosticEnvCompareCondition"));
		} else {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.AbstractDiagnosticEnvCompareCondition"));
		}
	}
	
}
